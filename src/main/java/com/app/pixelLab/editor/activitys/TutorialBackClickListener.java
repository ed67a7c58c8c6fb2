/*
 * Close button handler for the tutorial player: a click goes through onBackPressed, like the
 * system back key.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class TutorialBackClickListener implements View.OnClickListener {
    final PlayTutorialScreen outer;

    public TutorialBackClickListener(PlayTutorialScreen playTutorialScreen) {
        this.outer = playTutorialScreen;
    }

    @Override
    public void onClick(View view) {
        this.outer.onBackPressed();
    }
}
