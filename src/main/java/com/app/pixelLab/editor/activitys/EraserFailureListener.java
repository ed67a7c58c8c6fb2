/*
 * Failure listener that sends any task failure to EraserBgActivity.displayFailure, discarding the
 * exception itself.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnFailureListener;

public final class EraserFailureListener implements OnFailureListener {
    final EraserBgActivity eraserBgActivity;

    public EraserFailureListener(EraserBgActivity eraserBgActivity) {
        this.eraserBgActivity = eraserBgActivity;
    }

    @Override
    public void onFailure(Exception result) {
        this.eraserBgActivity.displayFailure();
    }
}
