package com.app.pixelLab.editor.activitys;

public final class EditorInitRunnable implements Runnable {
   final SpiralAccessTag access;

    public EditorInitRunnable(SpiralAccessTag access) {
        this.access=access;
    }

    @Override
    public void run() {
        // Runs setup at most once, and only after a selected bitmap exists. isFirst is cleared
        // before initializing.
        if (this.access.owner.isFirst && this.access.owner.selectedBitmap != null) {
            this.access.owner.isFirst = false;
            this.access.owner.initializeBitmaps();
            this.access.owner.ivBg.setImageBitmap(this.access.owner.comingBitmap);
        }
    }
}
