/*
 * Posts an EditorInitRunnable, built on this runnable, to the cover view's queue, so it runs on
 * the UI thread after run returns.
 */
package com.app.pixelLab.editor.activitys;

public final class SpiralCoverPostRunnable implements Runnable {
    final SpiralScreen outer;

    public SpiralCoverPostRunnable(SpiralScreen spiralScreen) {
        this.outer = spiralScreen;
    }

    @Override
    public void run() {
        this.outer.ivCover.post(new EditorInitRunnable(this));
    }
}
