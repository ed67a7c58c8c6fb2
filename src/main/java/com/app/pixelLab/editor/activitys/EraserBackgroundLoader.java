/*
 * Runnable that sets the eraser screen's background image. It picks tbg3 or tbg2 by isTutOpen and
 * scales the image to the activity's width and height. It then imports the image from its URI
 * unless openFrom is "BackgraundErase".
 */
package com.app.pixelLab.editor.activitys;

import com.app.pixelLab.editor.R;

import imaging.BitmapUtils;

public final class EraserBackgroundLoader implements Runnable {
    final EraserBgActivity eraserBgActivity;

    public EraserBackgroundLoader(EraserBgActivity eraserBgActivity) {
        this.eraserBgActivity = eraserBgActivity;
    }

    @Override
    public void run() {
        if (eraserBgActivity.isTutOpen) {
            eraserBgActivity. ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(eraserBgActivity, R.drawable.tbg3, eraserBgActivity. width, eraserBgActivity. height));
        } else {
            eraserBgActivity. ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(eraserBgActivity, R.drawable.tbg2, eraserBgActivity. width, eraserBgActivity. height));
        }
        // openFrom must be non-null here, since equals is called on it.
        if (!eraserBgActivity. openFrom.equals("BackgraundErase")) {
            eraserBgActivity. importImageFromUri();
        }
    }
}
