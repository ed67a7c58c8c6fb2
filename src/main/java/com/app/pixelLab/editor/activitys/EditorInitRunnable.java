package com.app.pixelLab.editor.activitys;

public final class EditorInitRunnable implements Runnable {
   final SpiralCoverPostRunnable access;

    public EditorInitRunnable(SpiralCoverPostRunnable access) {
        this.access=access;
    }

    @Override
    public void run() {
        // Runs setup at most once, and only after a selected bitmap exists. isFirst is cleared
        // before initializing.
        if (this.access.outer.isFirst && this.access.outer.selectedBitmap != null) {
            this.access.outer.isFirst = false;
            this.access.outer.initializeBitmaps();
            this.access.outer.ivBg.setImageBitmap(this.access.outer.comingBitmap);
        }
    }
}
