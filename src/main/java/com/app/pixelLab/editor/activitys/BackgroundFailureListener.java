/*
 * Failure callback for a background image segmentation task: the exception is ignored, whatever
 * its type, and the screen's displayFailure is called instead.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnFailureListener;

public final class BackgroundFailureListener implements OnFailureListener {
    final BackgraundScreen outer;

    public BackgroundFailureListener(BackgraundScreen backgraundScreen) {
        this.outer = backgraundScreen;
    }

    @Override
    public void onFailure(Exception exception) {
        this.outer.displayFailure();
    }
}
