/*
 * Success listener for image segmentation. It keeps the foreground in wingsScreen.foreground and
 * SharedBitmapHolder.bitmap and shows it in ivCover. It then decodes the wing_1 drawable and
 * passes it to setWings. A null result goes to displayFailure instead.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.pixelLab.editor.R;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import common.SharedBitmapHolder;

public final class WingsSegmentationListener implements OnSuccessListener<MLImageSegmentation> {
    final WingsScreen wingsScreen;

    public WingsSegmentationListener(WingsScreen wingsScreen) {
        this.wingsScreen = wingsScreen;
    }

    @Override
    public void onSuccess(MLImageSegmentation result) {
        if (result != null) {
            Bitmap res;
            this.wingsScreen.foreground = result.getForeground();
            // The screen field and the shared holder point to the same bitmap, which
            // WingsEraserClickListener later hands to the eraser.
            SharedBitmapHolder.bitmap = this.wingsScreen.foreground;
            this.wingsScreen.ivCover.setImageBitmap(SharedBitmapHolder.bitmap);
            res = BitmapFactory.decodeResource(this.wingsScreen.getResources(), R.drawable.wing_1);
            this.wingsScreen.setWings(res);
        } else {
            this.wingsScreen.displayFailure();
        }
    }
}
