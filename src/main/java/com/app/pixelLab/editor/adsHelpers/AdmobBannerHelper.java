/*
 * Loads an adaptive anchored banner into a container once that container has been laid out.
 * AdmobBanner clears initialLayoutComplete and registers a BannerLayoutListener. The listener's
 * first layout pass sets the flag and calls loadBanner, which puts a new AdView in the container,
 * sizes it from the container's width and attaches a BannerAdListener to show or hide the views.
 * adView and the flag are static, so a later call for another container resets the flag and
 * replaces the kept view.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import com.app.pixelLab.editor.AppManager;
import com.app.pixelLab.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdmobBannerHelper {
    private static AdView adView;
    /**
     * Prevents a second load: layout passes keep calling the listener, and only the first one
     * after AdmobBanner resets this flag runs loadBanner.
     */
    public static boolean initialLayoutComplete = false;

    /**
     * Admob banner ads method
     */
    public static void AdmobBanner(Activity activity, LinearLayout bannerContainerLL, LinearLayout txt_ads_load) {
        Log.e("AdmobBanner", "AdmobBanner: check apply banner 00");

        initialLayoutComplete = false;
        bannerContainerLL.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(activity, bannerContainerLL, txt_ads_load));
    }

    /**
     * Returns a banner size for a width in dp. The width comes from the container, else from the
     * window bounds, else, in the catch, from the whole display.
     */
    private static AdSize getAdSize(Activity activity, LinearLayout bannerContainerLL) {
        try {
            Rect bound = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bound = windowMetrics.getBounds();
            }

            // Without window bounds a zero width fails here and falls back to the display metrics below
            int adWidthPixels = bannerContainerLL.getWidth();
            if (adWidthPixels == 0) {
                adWidthPixels = bound.width();
            }
            // Pixels to dp: 1080 px at density 2.75 gives 392 dp, and the ad library derives the
            // banner height from that width.
            int adWidth = (int) (adWidthPixels / activity.getResources().getDisplayMetrics().density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, adWidth);
        } catch (Exception e) {
            Log.e("checkException", "getAdSize: check exception : " + e.getMessage());
            Display display = ((WindowManager) AppManager.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(AppManager.appContext, adWidth);
        }
    }


    static void loadBanner(Activity activity, LinearLayout bannerContainerLL, LinearLayout txt_ads_load) {
        Log.e("AdmobBanner", "AdmobBanner: check apply banner 11");

        // Clears any earlier ad view so that only one banner sits in the container.
        if (bannerContainerLL != null) {
            bannerContainerLL.removeAllViews();
        }

        adView = new AdView(activity);
        bannerContainerLL.addView(adView);
        adView.setAdUnitId(activity.getResources().getString(R.string.banner_Id));
        AdSize adSize = getAdSize(activity, bannerContainerLL);
        adView.setAdSize(adSize);


        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        // BannerAdListener shows the container when the ad loads, and hides both views when it
        // fails.
        adView.setAdListener(new BannerAdListener(bannerContainerLL, txt_ads_load));
    }
}
