package com.app.pixelLab.editor.adsHelpers;

import android.util.Log;

/**
 * Keeps the loaded interstitial in the shared static slot and replaces any earlier one. A failed
 * load empties the slot, so the next show request starts a new load.
 */
public final class InterstitialLoadCallback extends g5.a_2<o5.a_2> {

    @Override
    public void onAdFailedToLoad(e5.m_2 loadAdError) {
        Log.d(InterstitialAdsManager.TAG, loadAdError.toString());
        InterstitialAdsManager.mInterstitialAd = null;
        Log.e(InterstitialAdsManager.TAG, "onAdFailedToLoad: OnAdd Fail To LOAD ----" + loadAdError.b);
    }

    @Override
    public void onAdLoaded(o5.a_2 interstitialAd) {
        if (InterstitialAdsManager.mInterstitialAd != null) {
            InterstitialAdsManager.mInterstitialAd = null;
        }
        InterstitialAdsManager.mInterstitialAd = interstitialAd;
        Log.i(InterstitialAdsManager.TAG, "onAdLoaded Asign to Public Intestial");
    }
}
