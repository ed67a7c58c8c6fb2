/*
 * Runs after an interstitial ad ends on the editing screen and opens the filter screen with the
 * current edit.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;

import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

import common.SharedBitmapHolder;

public final class EditingFilterAdListener implements InterstitialCompleteCallback {
    final EditingScreen outer;

    public EditingFilterAdListener(EditingScreen editingScreen) {
        this.outer = editingScreen;
    }

    @Override
    public void onInterstitislComplate() {
        // The intent carries no extras, so the bitmap has to be in the static holder before
        // startActivity is called.
        SharedBitmapHolder.bitmap = this.outer.photoEditerView.getCurrentBitmap();
        Intent intent = new Intent(this.outer, FilterScreen.class);
        this.outer.startActivity(intent);
    }
}
