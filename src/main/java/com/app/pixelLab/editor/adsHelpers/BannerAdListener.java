/*
 * Switches the banner's views on the ad's load result. A loaded ad hides the loading view and
 * shows the container. A failed one hides both, so no empty slot or loading view remains. A click
 * is only logged, and the other events do nothing.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    final LinearLayout bannerContainerLL;
    final LinearLayout txt_ads_load;

    public BannerAdListener(LinearLayout bannerContainerLL, LinearLayout txt_ads_load) {
        this.bannerContainerLL = bannerContainerLL;
        this.txt_ads_load = txt_ads_load;
    }


    @Override
    public void onAdClicked() {
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: clicks");
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError i) {
        bannerContainerLL.setVisibility(View.GONE);
        txt_ads_load.setVisibility(View.GONE);
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: " + i.getMessage());
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        txt_ads_load.setVisibility(View.GONE);
        bannerContainerLL.setVisibility(View.VISIBLE);
        Log.d("Admob_ads_check", "Banner---onAdLoad: ");
    }

    @Override
    public void onAdOpened() {
    }
}
