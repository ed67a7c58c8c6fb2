/*
 * Continues the collage save once the interstitial finishes. The rendered bitmap goes into the
 * shared static holder, EditingScreen opens with the "Editing" marker, and the collage screen is
 * finished.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;

import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;

import common.SharedBitmapHolder;

public final class EditingLaunchAdListener implements InterstitialCompleteCallback {
    final CollageSaveClickListener listener;
    final Bitmap bitmapFin;

    public EditingLaunchAdListener ( final CollageSaveClickListener collageSaveClickListener , final Bitmap bitmap ) {
        listener = collageSaveClickListener;
        bitmapFin = bitmap;
    }


    @Override
    public final void onInterstitislComplate() {
        // Set before startActivity so the bitmap is already in the holder when EditingScreen
        // starts.
        SharedBitmapHolder.bitmap = bitmapFin;
        Intent intent = new Intent( listener.owner , EditingScreen.class );
        intent.putExtra( "comeFormCropKey" , "Editing" );
        this.listener.owner.startActivity(intent);
        listener.owner.finish();

    }
}
