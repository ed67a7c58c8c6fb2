/*
 * Item click listener that passes the clicked item's string to FrameScreen.setFrame and ignores
 * the position.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class FrameItemClickListener implements ItemClickListener {
    final FrameScreen frameScreen;

    public FrameItemClickListener(FrameScreen frameScreen) {
        this.frameScreen = frameScreen;
    }

    @Override
    public void onItemClick(int position, String fromAsset) {
        this.frameScreen.setFrame(fromAsset);
    }
}
