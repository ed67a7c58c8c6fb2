/*
 * Runs when an interstitial ad finishes: the background screen returns RESULT_OK with a MESSAGE
 * extra of done to the activity that started it, then closes.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;

import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

public final class BackgroundInterstitialFinishListener implements InterstitialCompleteCallback {

    final BackgraundScreen owner;

    public BackgroundInterstitialFinishListener(BackgraundScreen backgraundScreen) {
        this.owner = backgraundScreen;
    }

    @Override
    public void onInterstitislComplate() {
        Intent intent = new Intent();
        intent.putExtra("MESSAGE",  "done");
        owner.setResult(Activity.RESULT_OK, intent);
        owner.finish();
    }
}
