/*
 * Runs after the save interstitial ends. It opens SaveAndShareScreen and closes the filter screen
 * that ran the ViewBitmapTask.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;

import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

public final class SaveAdCompleteListener implements InterstitialCompleteCallback {
    final ViewBitmapTask task;

    public SaveAdCompleteListener(ViewBitmapTask viewBitmapTask) {
        this.task = viewBitmapTask;
    }

    @Override
    public void onInterstitislComplate() {
        Intent intent = new Intent(this.task.outer, SaveAndShareScreen.class);
        this.task.outer.startActivity(intent);
        // finish follows startActivity, so going back from the save screen skips the filter
        // screen.
        this.task.outer.finish();
    }
}
