package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.app.pixelLab.editor.activitys.HomeScreen;
import com.app.pixelLab.editor.activitys.SplashScreen;

/**
 * Only a SplashScreen moves on from here. On load it shows the ad, and on failure it goes straight
 * to HomeScreen. Other activities only store the ad. isLoadingAd is cleared on both paths.
 */
public final class AppOpenLoadCallback extends g5.a_2<g5.b_2> {
    final Activity activity;

    public AppOpenLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(g5.b_2 ad) {
        AppOpenManager.appOpenAd = ad;
        Log.e(AppOpenManager.TAG, "onAdLoaded: Ad was loaded.");
        if (activity instanceof SplashScreen) {
            AppOpenManager.show_AppOpen(activity, new AppOpenCompleteListener(this));
        }
        AppOpenManager.isLoadingAd = false;

    }

    @Override
    public void onAdFailedToLoad(e5.m_2 loadAdError) {
        Log.e(AppOpenManager.TAG, "onAdFailedToLoad: ----------------- " + loadAdError.b);

        if (activity instanceof SplashScreen) {
            activity.startActivity(new Intent(activity, HomeScreen.class));
            activity.finish();
        }
        AppOpenManager.isLoadingAd = false;
    }


}
