/*
 * Runs after the interstitial closes. It passes the captured bitmap through the static
 * AppHelper.sharedBitmap, then opens SaveAndShareScreen from the handler's owner with comeForKey
 * set to MyCreation. The bitmap is stored first so it is in place before the screen starts.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;

import app.utils.AppHelper;
import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

public final class SaveInterstitialCompleteListener  implements InterstitialCompleteCallback {
    final ItemActionHandler handler;
    final Bitmap bitmap;

    public SaveInterstitialCompleteListener(ItemActionHandler itemActionHandler, Bitmap bitmap) {
        this.handler = itemActionHandler;
        this.bitmap = bitmap;
    }

    @Override
    public void onInterstitislComplate() {
        AppHelper.sharedBitmap = this.bitmap;
        Intent intent = new Intent(this.handler.owner, SaveAndShareScreen.class);
        intent.putExtra("comeForKey", "MyCreation");
        handler. owner.startActivity(intent);
    }
}
