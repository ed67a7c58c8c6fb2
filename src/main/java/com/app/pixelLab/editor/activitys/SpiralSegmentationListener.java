/*
 * Success callback for the spiral screen's segmentation. It keeps the foreground and shows it on
 * the cover view.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import common.SharedBitmapHolder;

public final class SpiralSegmentationListener implements OnSuccessListener<MLImageSegmentation> {
    final SpiralScreen outer;

    public SpiralSegmentationListener(SpiralScreen spiralScreen) {
        this.outer = spiralScreen;
    }

    @Override
    public void onSuccess(MLImageSegmentation mLImageSegmentation) {
        if (mLImageSegmentation != null) {
            this.outer.foreground = mLImageSegmentation.getForeground();
            // The same bitmap is kept both in the field that the eraser click reads and in the
            // shared static holder.
            SharedBitmapHolder.bitmap = this.outer.foreground;
            this.outer.ivCover.setImageBitmap(SharedBitmapHolder.bitmap);
            return;
        }
        // A null result is handled as a failure.
        this.outer.displayFailure();
    }
}
