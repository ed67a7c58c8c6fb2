/*
 * Glide target that receives a loaded collage background and shrinks it. It sets the result as the
 * puzzle view's background and keeps the same shrunken bitmap in puzzleBgForBlurBit. It then
 * closes the loader and the background dialog.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.utils.AppHelper;

public final class CollageBackgroundBlurTarget extends CustomTarget<Bitmap> {
    final CollageScreen collageScreen;

    public CollageBackgroundBlurTarget(CollageScreen collageScreen) {
        this.collageScreen = collageScreen;
    }

    @Override
    public void onResourceReady(Bitmap collageBg, Transition<? super Bitmap> imageTransition) {
        try {
            AppHelper.dismissLoader();
            Log.e("checkBitmapBg", "onResourceReady: bitmap is ready to load :" + collageBg);
            // Asks for half the width and half the height, with integer division flooring odd
            // sizes; for example, 1000x801 requests 500x400.
            Bitmap resizeKeepAspect = AppHelper.resizeKeepAspect(collageBg, collageBg.getWidth() / 2, collageBg.getHeight() / 2);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.collageScreen.getResources(), resizeKeepAspect);
            this.collageScreen.puzzleView.setBackground(bitmapDrawable);
            this.collageScreen.puzzleBgForBlurBit = resizeKeepAspect;
            this.collageScreen.hideBgDialog();
        } catch (Exception e) {
            Toast.makeText(collageScreen, "Backgraund not supported.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clearing the load does nothing here; the view and puzzleBgForBlurBit keep their bitmap.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
