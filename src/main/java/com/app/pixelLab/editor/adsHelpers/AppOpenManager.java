/*
 * Loads and shows a single app open ad, kept in the static appOpenAd field that AppOpenAdCallback
 * clears on dismissal. load_appOpen starts a request unless one is already flagged. show_AppOpen
 * then does one of three things: skips, shows the stored ad with a callback wrapping the caller's
 * listener, or, with no ad stored, runs the listener at once and requests a new ad.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.SplashScreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.fb_2;

import common.SharedBitmapHolder;

import n5.e0_2;

public final class AppOpenManager {
    static String TAG = "AppOpenManager";

    static boolean isLoadingAd = false;
    static AppOpenAd appOpenAd;


    public static void load_appOpen(Activity currentActivity, String caller) {
        Log.e(TAG, "load_appOpen: Loaf call from :" + currentActivity);
        // A second call while a request is flagged as in progress returns without loading, so only
        // one request runs at a time.
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(currentActivity, currentActivity.getResources().getString(R.string.appopen_Id), request, new AppOpenLoadCallback(currentActivity));
    }

    public static void show_AppOpen(Activity currentActivity, OpenCompleteListener runAfterShowAd) {
        Log.e(TAG, "show_AppOpen: check AppOpen Show Here 00:" + InterstitialAdsManager.idAdShowing);
        // If another full-screen ad was flagged as showing, the flag is reset and nothing is
        // shown; runAfterShowAd is not called on this path.
        if (InterstitialAdsManager.idAdShowing) {
            InterstitialAdsManager.idAdShowing = false;
        } else {
            Log.e(TAG, "show_AppOpen: check AppOpen Show Here 00:" + InterstitialAdsManager.idAdShowing);
            if (appOpenAd != null) {
                Log.e(TAG, "show_AppOpen: The app open ad is not ready yet.");
                AppOpenAdCallback fullScreenContentCallback =
                        new AppOpenAdCallback(runAfterShowAd);
                fb_2 openAd = (fb_2) appOpenAd;
                openAd.b.a = fullScreenContentCallback;
                // Hand the activity to the remote ad service to show the ad
                try {
                    openAd.a.V1(new i6.b_2(currentActivity), openAd.b);
                } catch (RemoteException e) {
                    e0_2.l("#007 Could not call remote method.", e);
                }
            } else {
                // No reload is requested from the splash screen, but the listener still runs so
                // that the caller goes on without an ad.
                if (!(currentActivity instanceof SplashScreen)) {
                    load_appOpen(SharedBitmapHolder.currentActivity, "add is null codition truw . when ass show");
                }
                runAfterShowAd.onOpenComplate();
            }
        }
    }
}
