/*
 * Receives the result of loading an app open ad and stores a loaded ad in AppOpenManager's static
 * field. A result moves the app on only when the requesting activity is the splash screen: a
 * loaded ad is shown at once, with AppOpenCompleteListener opening the home screen afterwards, and
 * a failure opens the home screen directly. In both cases the loading flag is cleared, so another
 * load can start.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.app.pixelLab.editor.activitys.HomeScreen;
import com.app.pixelLab.editor.activitys.SplashScreen;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    final Activity activity;

    public AppOpenLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AppOpenManager.appOpenAd = ad;
        Log.e(AppOpenManager.TAG, "onAdLoaded: Ad was loaded.");
        if (activity instanceof SplashScreen) {
            AppOpenManager.show_AppOpen(activity, new AppOpenCompleteListener(this));
        }
        AppOpenManager.isLoadingAd = false;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(AppOpenManager.TAG, "onAdFailedToLoad: ----------------- " + loadAdError.getMessage());

        if (activity instanceof SplashScreen) {
            activity.startActivity(new Intent(activity, HomeScreen.class));
            activity.finish();
        }
        AppOpenManager.isLoadingAd = false;
    }


}
