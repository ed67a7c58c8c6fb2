/*
 * Writes the outcome of an interstitial load into InterstitialAdsManager.mInterstitialAd. A loaded
 * ad replaces any ad already held. A failure leaves the field null, so the next show request
 * starts another load. Nothing is passed back to the caller of load_Interstitial.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(InterstitialAdsManager.TAG, loadAdError.toString());
        InterstitialAdsManager.mInterstitialAd = null;
        Log.e(InterstitialAdsManager.TAG, "onAdFailedToLoad: OnAdd Fail To LOAD ----" + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        if (InterstitialAdsManager.mInterstitialAd != null) {
            InterstitialAdsManager.mInterstitialAd = null;
        }
        InterstitialAdsManager.mInterstitialAd = interstitialAd;
        Log.i(InterstitialAdsManager.TAG, "onAdLoaded Asign to Public Intestial");
    }
}
