/*
 * Forwards a tapped sticker's string to TatooScreen.setSticer after setting doneClickFlag; the
 * position argument is not used.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class StickerClickListener implements ItemClickListener {
    final TatooScreen outer;

    public StickerClickListener(TatooScreen tatooScreen) {
        this.outer = tatooScreen;
    }

    @Override
    public void onItemClick(int i, String str) {
        this.outer.doneClickFlag = true;
        this.outer.setSticer(str);
    }
}
