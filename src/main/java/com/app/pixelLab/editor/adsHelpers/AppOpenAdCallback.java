/*
 * Handles the three full-screen events of an app open ad. It keeps the shared appOpenAd reference
 * and the idAdShowing flag in step, asks for the next ad, and hands control back through the
 * stored listener.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import common.SharedBitmapHolder;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    final OpenCompleteListener onOpenAdsFinishListener;


    public AppOpenAdCallback(OpenCompleteListener onOpenAdsFinishListener) {
        this.onOpenAdsFinishListener = onOpenAdsFinishListener;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so that a later show_AppOpen call takes its no-ad branch instead of
        // reusing the ad that was just dismissed.
        AppOpenManager.appOpenAd = null;
        InterstitialAdsManager.idAdShowing = false;
        AppOpenManager.load_appOpen(SharedBitmapHolder.currentActivity, "Load from Dissmiss Ads");
        onOpenAdsFinishListener.onOpenComplate();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        Log.e(AppOpenManager.TAG, "onAdFailedToShowFullScreenContent: Error to show :== " + adError);
        AppOpenManager.load_appOpen(SharedBitmapHolder.currentActivity, "open Call end of show code");
        onOpenAdsFinishListener.onOpenComplate();
    }

    @Override
    public void onAdShowedFullScreenContent() {

        // While this is true, the next show_AppOpen call only resets the flag and shows nothing.
        InterstitialAdsManager.idAdShowing = true;
    }
}
