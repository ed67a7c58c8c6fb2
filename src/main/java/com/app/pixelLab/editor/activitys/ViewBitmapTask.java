/*
 * Captures the filter screen's main image as a bitmap, then shows an interstitial that leads to
 * the save screen. doInBackground moves itself onto the UI thread to draw the view. onPostExecute
 * stores the capture in the shared holder and shows the ad with a SaveAdCompleteListener.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import com.bumptech.glide.BitmapHelpers;

import app.utils.AppHelper;
import common.SharedBitmapHolder;

public final class ViewBitmapTask extends AsyncTask<String, String, Bitmap> {
    final FilterScreen outer;

    public ViewBitmapTask(FilterScreen filterScreen) {
        this.outer = filterScreen;
    }

    public Bitmap getBitmapFromView(View view) {
        // The bitmap matches the view's current size. A view with zero width or height makes
        // createBitmap throw, which doInBackground turns into null.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return BitmapHelpers.trimTransparent(createBitmap);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Bitmap doInBackground(String... strArr) {
        // The view is drawn on the UI thread; the worker waits for that capture.
        if (!Looper.getMainLooper().isCurrentThread()) {
            return AppHelper.onUiThread(outer, () -> doInBackground(strArr));
        }
        this.outer.ivMainImage.setDrawingCacheEnabled(true);
        try {
            return getBitmapFromView(this.outer.ivMainImage);
        } catch (Exception e) {
            return null;
        } finally {
            // finally turns the drawing cache off again whether the capture worked or threw.
            this.outer.ivMainImage.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // On a null capture the holder keeps whatever bitmap it had, and the ad and save flow
        // still run.
        if (bitmap != null) {
            SharedBitmapHolder.bitmap = bitmap;
            Log.e("SaveDrip", "onPostExecute: new Drip bitmp generater i : " + bitmap);
        }
        InterstitialAdsManager.show_Interstitial(this.outer, new SaveAdCompleteListener(this));
    }
}
