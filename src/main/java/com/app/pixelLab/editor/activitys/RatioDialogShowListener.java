/*
 * Animation listener that makes llRationDialog visible and clickable only when the show animation
 * ends. Start and repeat events are ignored.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;
import android.view.animation.Animation;

public final class RatioDialogShowListener implements Animation.AnimationListener {
    final CustomeCameraScreen cameraScreen;

    public RatioDialogShowListener(CustomeCameraScreen cameraScreen) {
        this.cameraScreen = cameraScreen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd( Animation anim) {
        cameraScreen.llRationDialog.setVisibility(View.VISIBLE);
        cameraScreen.llRationDialog.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
