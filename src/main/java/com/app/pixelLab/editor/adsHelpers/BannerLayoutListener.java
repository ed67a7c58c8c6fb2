/*
 * Starts the banner load on the container's first global layout, when its width is known.
 * AdmobBannerHelper.initialLayoutComplete stays set after that, so later layout passes only log.
 * The listener stays registered, so it keeps being called on each later pass.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.app.Activity;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Activity activity;
    final LinearLayout bannerContainerLL;
    final LinearLayout txt_ads_load;

    public BannerLayoutListener(Activity activity, LinearLayout bannerContainerLL, LinearLayout txt_ads_load) {
        this.activity = activity;
        this.bannerContainerLL = bannerContainerLL;
        this.txt_ads_load = txt_ads_load;
    }

    @Override
    public void onGlobalLayout() {
        Log.e("checkBannerInit", "onGlobalLayout: check banner container initialoize : ");
        if (!AdmobBannerHelper.initialLayoutComplete) {

            AdmobBannerHelper.initialLayoutComplete = true;
            AdmobBannerHelper.loadBanner(activity, bannerContainerLL, txt_ads_load);
        }
    }


}
