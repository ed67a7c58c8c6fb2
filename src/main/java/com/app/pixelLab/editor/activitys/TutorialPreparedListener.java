/*
 * Starts the tutorial once its media is prepared. The loading indicator is dismissed, playback
 * begins, and only then does the close button appear.
 */
package com.app.pixelLab.editor.activitys;

import android.media.MediaPlayer;
import android.view.View;

import app.utils.AppHelper;

public final class TutorialPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayTutorialScreen outer;

    public TutorialPreparedListener(PlayTutorialScreen playTutorialScreen) {
        this.outer = playTutorialScreen;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        AppHelper.dismissLoader();
        this.outer.videoView.start();
        this.outer.ivClose.setVisibility(View.VISIBLE);
    }
}
