/*
 * Runs one-time bitmap setup on the screen reached through the spiral cover runnable's outer, then
 * shows comingBitmap as the background.
 */
package com.app.pixelLab.editor.activitys;

public final class EditorInitRunnable implements Runnable {
   final SpiralCoverPostRunnable postRunnable;

    public EditorInitRunnable(SpiralCoverPostRunnable postRunnable) {
        this.postRunnable=postRunnable;
    }

    @Override
    public void run() {
        // isFirst is cleared before setup, so later runs do nothing; a run with no selectedBitmap
        // waits for a later one.
        if (this.postRunnable.outer.isFirst && this.postRunnable.outer.selectedBitmap != null) {
            this.postRunnable.outer.isFirst = false;
            this.postRunnable.outer.initializeBitmaps();
            this.postRunnable.outer.ivBg.setImageBitmap(this.postRunnable.outer.comingBitmap);
        }
    }
}
