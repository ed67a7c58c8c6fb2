/*
 * Back button handler for the crop screen: a click takes the same path as the system back key,
 * through onBackPressed.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class CropBackClickListener implements View.OnClickListener {
    final CropImageScreen outer;

    public CropBackClickListener(CropImageScreen cropImageScreen) {
        this.outer = cropImageScreen;
    }

    @Override
    public void onClick(View view) {
        this.outer.onBackPressed();
    }
}
