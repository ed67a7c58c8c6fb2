/*
 * Handles a finished image segmentation for the eraser screen. For a non-null result, its
 * foreground becomes both the activity's foreground and the static sourceBitmap, the loader is
 * closed and the image is imported. A null result goes to displayFailure instead.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import app.utils.AppHelper;

public final class EraserSegmentationSuccessListener implements OnSuccessListener<MLImageSegmentation> {
    final EraserBgActivity owner;

    public EraserSegmentationSuccessListener ( final EraserBgActivity eraserBgActivity ) {
        owner = eraserBgActivity;
    }

    @Override
    public final void onSuccess ( final MLImageSegmentation segmentation ) {
        if (segmentation != null) {
            this.owner.foreground = segmentation.getForeground();
            // Also kept in the static field, so it is reachable at class level and not only
            // through this activity instance.
            EraserBgActivity.sourceBitmap = this.owner.foreground;
            AppHelper.dismissLoader();
            this.owner.importImageFromUri();
            return;
        }
        this.owner.displayFailure();
    }
}
