/*
 * Click listener that forwards any click to FrameScreen.onBackPressed, so the control runs the
 * screen's back handling.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class FrameBackClickListener implements View.OnClickListener {
    final FrameScreen frameScreen;

    public FrameBackClickListener(FrameScreen frameScreen) {
        this.frameScreen = frameScreen;
    }

    @Override
    public void onClick(View view) {
        this.frameScreen.onBackPressed();
    }
}
