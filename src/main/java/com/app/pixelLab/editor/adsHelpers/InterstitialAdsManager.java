/*
 * Holds one shared interstitial ad and decides, for each request, whether to show it or just
 * report completion. show_Interstitial caps requests at 15 per process. showInterstitital then
 * tries to show an ad only on every gap-plus-one call, with the gap read from preferences; on
 * every other path it calls the completion callback at once and starts a load if no ad is held.
 * InterstitialLoadCallback fills mInterstitialAd, and InterstitialFullScreenListener clears it and
 * reloads after display, calling completion then. showRewardAds falls back to the interstitial
 * path when no rewarded ad is held.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.app.pixelLab.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.dq;

import prefs.PrefsHelper;

import l5.i0_2;
import l5.r;

import n5.e0_2;

public final class InterstitialAdsManager {
    /**
     * Set while a full screen ad is displayed; SplitterScreen also sets it before opening the
     * gallery.
     */
    public static boolean idAdShowing;
    static String TAG = "AdsIntersitial";
    static InterstitialAd mInterstitialAd;
    private static RewardedAd rewardedAd;
    /**
     * Counts the show_Interstitial calls that went on to showInterstitital; after 15, each call
     * completes at once.
     */
    private static int adsMaxShowCount = 0;
    /**
     * Requests skipped since the last attempt to show; compared with the stored gap.
     */
    static int clickCount=0;



    public static void load_Interstitial(Activity activity, String loader) {
        Log.e(TAG, "load_Interstitial:  load Interstial Ads :== load frrom L==" + loader + "++ Interstitial Id ;== ");

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, activity.getResources().getString(R.string.interstitial_Id), adRequest, new InterstitialLoadCallback());
    }

    static void showInterstitital(Activity activity, InterstitialCompleteCallback onInterstialCallBack) {
        // With a gap of 2, the first two calls raise the count from 0 to 1 and then to 2; the
        // third call matches, resets the count to 0 and tries to show. A gap of 0 tries on every
        // call.
        int gap = PrefsHelper.getPreferences().getInt("interShowGap", 0);
        if (gap == clickCount) {
            clickCount = 0;
            // When an ad is held, completion is left to the full screen listener; when none is
            // held, a load is started and completion is reported now.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(activity);

                // Attach the full screen callback to the loaded ad
                InterstitialFullScreenListener fullScreenListener = new InterstitialFullScreenListener(activity, onInterstialCallBack);
                ak loadedAd = (ak) mInterstitialAd;
                try {
                    // Keeps the checked catch below valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    i0_2 adManager = loadedAd.c;
                    if (adManager != null) {
                        adManager.F3(new r(fullScreenListener));
                    }
                } catch (RemoteException e) {
                    e0_2.l("#007 Could not call remote method.", e);
                }

            } else {
                Log.e(TAG, "show_Interstitial: Interstial Ads Is Null");
                load_Interstitial(activity, " Intestial Lister When Interstitial is Null then load from else part");
                onInterstialCallBack.onInterstitislComplate();
            }
        } else {
            clickCount++;
            onInterstialCallBack.onInterstitislComplate();
            if (mInterstitialAd == null) {
                load_Interstitial(activity, " Intestial Lister When Interstitial is Null then load from else part");
            }

        }
    }

    /**
     * Shows the held rewarded ad with a listener that reports completion on dismissal; when none
     * is held, it goes to showInterstitital instead.
     */
    private static void showRewardAds(Activity activity, InterstitialCompleteCallback onInterstialCallBack) {

        if (rewardedAd != null) {


            rewardedAd.show(activity, new RewardEarnedListener());

            dq rewardFull = (dq) rewardedAd;

            rewardFull.c.a = new RewardFullScreenListener(onInterstialCallBack, activity);

        } else {
            Log.e("reward12:", "reward12:  rewatd ads  =  null ");
            showInterstitital(activity, onInterstialCallBack);
        }


    }

    public static void show_Interstitial(final Activity activity, InterstitialCompleteCallback onInterstialCallBack) {
        if (adsMaxShowCount < 15) { // setup max Interstitial ads limit

            adsMaxShowCount++;
            Log.e(TAG, "show_Interstitial: show Interstitial ----");
            showInterstitital(activity, onInterstialCallBack);
        } else {
            // Or else return Complate Callback
            onInterstialCallBack.onInterstitislComplate();
        }
    }
}
