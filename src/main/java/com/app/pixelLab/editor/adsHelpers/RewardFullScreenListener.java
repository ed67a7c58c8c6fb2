/*
 * Tracks a shown rewarded ad for InterstitialAdsManager.showRewardAds. Dismissal runs the caller's
 * completion callback. A failure to show goes to the interstitial path, which runs that callback
 * either at once or after its own ad. Click and impression go to the base class, and the shown
 * event does nothing.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardFullScreenListener extends FullScreenContentCallback {
    final InterstitialCompleteCallback onInterstialCallBack;
    final Activity activity;

    public RewardFullScreenListener(InterstitialCompleteCallback onInterstialCallBack, Activity activity) {
        this.onInterstialCallBack = onInterstialCallBack;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onInterstialCallBack.onInterstitislComplate();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p) {
        Log.e("reward12:", "reward12:  fail to show onAdFailedToShowFullScreenContent ");
        InterstitialAdsManager.showInterstitital(activity, onInterstialCallBack);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
