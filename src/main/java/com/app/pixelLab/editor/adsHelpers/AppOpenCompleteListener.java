/*
 * Leaves the launching screen for the home screen when AppOpenManager reports that the open ad has
 * finished. It uses the activity kept by the AppOpenLoadCallback that created it, and finishes
 * that activity so Back does not return to it.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.content.Intent;
import android.util.Log;

import com.app.pixelLab.editor.activitys.HomeScreen;

/**
 * Opens the home screen once the app open ad has completed.
 */
public final class AppOpenCompleteListener implements OpenCompleteListener {
    final AppOpenLoadCallback appOpenLoadCallback;

    public AppOpenCompleteListener(AppOpenLoadCallback appOpenLoadCallback) {
        this.appOpenLoadCallback = appOpenLoadCallback;
    }

    @Override
    public void onOpenComplate() {

        Log.e(AppOpenManager.TAG, "onOpenComplate:  appOpen is siccess in App AppOpenManager");
        appOpenLoadCallback.activity.startActivity(new Intent(appOpenLoadCallback.activity, HomeScreen.class));
        appOpenLoadCallback.activity.finish();
    }
}
