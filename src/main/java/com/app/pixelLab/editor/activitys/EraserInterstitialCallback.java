/*
 * After an interstitial completes, hands the static bitmap of EraserBgActivity to EditingScreen
 * through SharedBitmapHolder and opens that screen with the BackgraundErase extra.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;

import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

import common.SharedBitmapHolder;

public final class EraserInterstitialCallback implements InterstitialCompleteCallback {
   final EraserBgActivity owner;
   public EraserInterstitialCallback(final EraserBgActivity owner) {
      this.owner = owner;
   }
   @Override
   public void onInterstitislComplate() {
      SharedBitmapHolder.bitmap = EraserBgActivity.bitmap;
      final Intent intent = new Intent(this.owner, EditingScreen.class);
      intent.putExtra("comeFormCropKey", "BackgraundErase");
      this.owner.startActivity(intent);
      // finish() removes the eraser from the back stack, so going back from EditingScreen does not
      // return to it.
      this.owner.finish();
   }
}
