package com.app.pixelLab.editor.activitys;

import android.view.animation.Animation;

/** Listener of the tool panel's slide-down animation; the panel is already hidden when it starts. */
public final class EditingSlideDownListener implements Animation.AnimationListener {
    final EditingScreen owner;

    public EditingSlideDownListener(EditingScreen editingScreen) {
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
