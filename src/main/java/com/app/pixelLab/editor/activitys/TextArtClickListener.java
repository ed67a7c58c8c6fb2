/*
 * Applies a tapped text-art item as a sticker on TatooScreen, setting doneClickFlag first. The
 * position is ignored and only the item's string is passed on.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class TextArtClickListener implements ItemClickListener {
    final TatooScreen owner;

    public TextArtClickListener ( final TatooScreen tatooScreen ) {
        owner = tatooScreen;
    }

    @Override
    public final void onItemClick ( final int position , final String data ) {
            owner.doneClickFlag = true;
            owner.setSticer(data);
    }
}
