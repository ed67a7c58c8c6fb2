/*
 * Click listener that forwards any click to CollageScreen.onBackPressed, so the control runs the
 * screen's back handling.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class CollageBackClickListener implements View.OnClickListener {
    final CollageScreen collageScreen;

    public CollageBackClickListener(CollageScreen collageScreen) {
        this.collageScreen = collageScreen;
    }

    @Override
    public void onClick(View view) {
        this.collageScreen.onBackPressed();
    }
}
