/*
 * Plays a video whose URI string arrives in the "passImgUrl" intent extra. onCreate binds the
 * views and reads the extra. If the extra is present, loadVideoPlay shows a loader, attaches a
 * MediaController and sets the URI on the VideoView. onCreate then requests focus and registers
 * the prepared and completion listeners, each built with this activity.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.app.pixelLab.editor.R;

import app.utils.AppHelper;
import androidx.appcompat.app.AppCompatActivity;

public class PlayTutorialScreen extends AppCompatActivity {
    VideoView videoView;
    ImageView ivClose;
    private String videoUri;

    private void getDataFromIntent() {
        Intent intentData = getIntent();
        if (intentData != null) {
            videoUri = intentData.getStringExtra("passImgUrl");
            // With no extra, nothing is loaded and the VideoView stays empty.
            if (videoUri != null) {
                loadVideoPlay(videoUri);
            }
        }
    }


    private void initIdes() {
        videoView = findViewById(R.id.videoView);
        ivClose = findViewById(R.id.ivClose);
        // The close icon starts hidden; its click listener is attached anyway so it works once
        // something makes it visible.
        ivClose.setVisibility(View.GONE);
        ivClose.setOnClickListener(new TutorialBackClickListener(this));
    }
    private void loadVideoPlay(String videoUrl){
        try {
            AppHelper.showLoader(this);
            MediaController mediaController;
            mediaController = new MediaController(PlayTutorialScreen.this);
            // Anchoring to the VideoView positions the playback controls over the video.
            mediaController.setAnchorView(videoView);
            Uri myVideoUri= Uri.parse(videoUrl);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(myVideoUri);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Playback is paused after the superclass has handled back, and only when the view exists
        // and is currently playing.
        if (videoView!=null){
            if (videoView.isPlaying()){
                videoView.pause();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_tutorial_screen);
        initIdes();
        getDataFromIntent();
        videoView.requestFocus();
        videoView.setOnPreparedListener(new TutorialPreparedListener(this));
        videoView.setOnCompletionListener(new TutorialCompletionListener(this));
    }
}
