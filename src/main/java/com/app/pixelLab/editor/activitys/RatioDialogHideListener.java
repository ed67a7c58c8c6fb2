/*
 * Animation listener that, once the hide animation ends, sets llRationDialog to GONE and
 * unclickable, so it takes no space and catches no taps afterwards.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;
import android.view.animation.Animation;

public final class RatioDialogHideListener implements Animation.AnimationListener {
    final CustomeCameraScreen cameraScreen;

    public RatioDialogHideListener(CustomeCameraScreen cameraScreen) {
        this.cameraScreen = cameraScreen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        cameraScreen.llRationDialog.setVisibility(View.GONE);
        cameraScreen.llRationDialog.setClickable(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
