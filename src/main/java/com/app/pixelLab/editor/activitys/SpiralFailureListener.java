/*
 * Failure callback for the spiral screen's segmentation task: the exception is dropped and
 * displayFailure shows the error instead.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnFailureListener;

public final class SpiralFailureListener implements OnFailureListener {
    final SpiralScreen outer;

    public SpiralFailureListener(SpiralScreen spiralScreen) {
        this.outer = spiralScreen;
    }

    @Override
    public void onFailure(Exception exception) {
        this.outer.displayFailure();
    }
}
