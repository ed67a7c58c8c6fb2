/*
 * Click handler for the crop screen that calls e on its image view with -90 on every press.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class CropRotateClickListener implements View.OnClickListener {
    final CropImageScreen outer;

    public CropRotateClickListener(CropImageScreen cropImageScreen) {
        this.outer = cropImageScreen;
    }

    @Override
    public void onClick(View view) {
        this.outer.cropImageView.e(-90);
    }
}
