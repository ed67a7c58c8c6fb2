/*
 * Applies an aspect-ratio choice from a picker to the crop screen's image view.
 */
package com.app.pixelLab.editor.activitys;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import listeners.AspectRatioClickListener;

public final class CropAspectRatioListener implements AspectRatioClickListener {
    final CropImageScreen outer;

    public CropAspectRatioListener(CropImageScreen cropImageScreen) {
        this.outer = cropImageScreen;
    }

    @Override
    public void onItemClick(int i, int i2) {
        // 100 marks free-form cropping, so the fixed ratio is only switched off and the earlier X
        // and Y values stay set.
        if (i == 100) {
            this.outer.cropImageView.setFixedAspectRatio(false);
        } else {
            CropImageView cropImageView = this.outer.cropImageView;
            CropOverlayView cropOverlayView = cropImageView.b;
            // Otherwise i and i2 are the two ratio terms: a 16 by 9 pick sets X to 16 and Y to 9
            // before fixed mode is turned on.
            cropOverlayView.setAspectRatioX(i);
            cropOverlayView.setAspectRatioY(i2);
            cropImageView.setFixedAspectRatio(true);
        }
    }
}
