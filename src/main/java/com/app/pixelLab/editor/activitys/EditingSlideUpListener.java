package com.app.pixelLab.editor.activitys;

import android.view.animation.Animation;

/** Listener of the tool panel's slide-up animation; the panel is already shown when it starts. */
public final class EditingSlideUpListener implements Animation.AnimationListener {
    final EditingScreen owner;

    public EditingSlideUpListener(EditingScreen editingScreen) {
        this.owner = editingScreen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
