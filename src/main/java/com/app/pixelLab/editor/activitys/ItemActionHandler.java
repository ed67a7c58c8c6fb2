package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.graphics.Bitmap;

import app.utils.AppHelper;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;

/**
 * Actions of a My Creation tile: "ShareItem" shares the picture, any other action opens it in
 * SaveAndShareScreen after the interstitial.
 */
public final class ItemActionHandler {
    final Activity owner;

    public ItemActionHandler(Activity owner) {
        this.owner = owner;
    }

    public void itemClick(int position, Bitmap bitmap, String action) {
        if (action.equals("ShareItem")) {
            AppHelper.shareBitmap(owner, bitmap);
        } else {
            InterstitialAdsManager.show_Interstitial(owner, new SaveInterstitialCompleteListener(this, bitmap));
        }
    }
}
