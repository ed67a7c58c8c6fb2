/*
 * Animation listener that makes llAddTextLayout visible and clickable only once the show animation
 * has ended. Start and repeat events do nothing.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;
import android.view.animation.Animation;

public final class AddTextShowListener implements Animation.AnimationListener {
    final AddTextScreen addTextScreen;

    public AddTextShowListener(AddTextScreen addTextScreen) {
        this.addTextScreen = addTextScreen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        addTextScreen.llAddTextLayout.setVisibility(View.VISIBLE);
        addTextScreen.llAddTextLayout.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
