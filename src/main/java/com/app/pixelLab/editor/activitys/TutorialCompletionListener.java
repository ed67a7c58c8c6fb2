/*
 * When the tutorial media finishes, the video view is paused, which keeps its player rather than
 * stopping playback.
 */
package com.app.pixelLab.editor.activitys;

import android.media.MediaPlayer;

public final class TutorialCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayTutorialScreen outer;

    public TutorialCompletionListener(PlayTutorialScreen playTutorialScreen) {
        this.outer = playTutorialScreen;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.outer.videoView.pause();
    }
}
