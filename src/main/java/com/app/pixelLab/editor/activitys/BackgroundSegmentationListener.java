/*
 * Success callback for background image segmentation, which keeps the extracted foreground on the
 * screen and shows it in the body image view.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

public final class BackgroundSegmentationListener implements OnSuccessListener<MLImageSegmentation> {
    final BackgraundScreen outer;

    public BackgroundSegmentationListener(BackgraundScreen backgraundScreen) {
        this.outer = backgraundScreen;
    }

    @Override
    public void onSuccess(MLImageSegmentation mLImageSegmentation) {
        // A null result is handled like a task failure and sent to displayFailure.
        if (mLImageSegmentation != null) {
            Bitmap foreground = mLImageSegmentation.getForeground();
            // comingBitmap holds the cut-out on the screen as well as in the image view.
            this.outer.comingBitmap = foreground;
            this.outer.ivHumanBody.setImageBitmap(this.outer.comingBitmap);
            return;
        }
        this.outer.displayFailure();
    }
}
