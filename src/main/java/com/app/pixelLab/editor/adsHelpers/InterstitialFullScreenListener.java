/*
 * Follows one shown interstitial and keeps InterstitialAdsManager's shared state in step with it.
 * Showing raises idAdShowing. Dismissal lowers it, drops the used ad, starts loading the next one
 * and then runs the caller's completion callback. A failure to show does the same, except that
 * idAdShowing is left as it was. The caller therefore moves on after either dismissal or a failure
 * to show.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenListener extends FullScreenContentCallback {
    final Activity activity;
    final InterstitialCompleteCallback onInterstialCallBack;

    public InterstitialFullScreenListener(Activity activity, InterstitialCompleteCallback onInterstialCallBack) {
        this.activity = activity;
        this.onInterstialCallBack = onInterstialCallBack;
    }

    @Override
    public void onAdClicked() {
        Log.d(InterstitialAdsManager.TAG, "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d(InterstitialAdsManager.TAG, "Ad dismissed fullscreen content.");
        InterstitialAdsManager.idAdShowing = false;
        // Cleared before the reload, so showInterstitital sees no ad as held until
        // InterstitialLoadCallback stores the next one.
        InterstitialAdsManager.mInterstitialAd = null;
        InterstitialAdsManager.load_Interstitial(activity, " Intestial Lister onAdDismissedFullScreenContent");
        onInterstialCallBack.onInterstitislComplate();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        if (InterstitialAdsManager.mInterstitialAd != null) {
            InterstitialAdsManager.mInterstitialAd = null;
        }

        Log.e(InterstitialAdsManager.TAG, "Ad failed to show fullscreen content.");
        // Completion still runs, so the caller moves on even though no ad appeared.
        InterstitialAdsManager.load_Interstitial(activity, " Intestial Lister onAdFailedToShowFullScreenContent");
        onInterstialCallBack.onInterstitislComplate();
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d(InterstitialAdsManager.TAG, "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        InterstitialAdsManager.idAdShowing = true;
        Log.d(InterstitialAdsManager.TAG, "Ad showed fullscreen content.");
    }
}
