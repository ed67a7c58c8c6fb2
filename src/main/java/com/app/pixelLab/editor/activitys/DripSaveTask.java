/*
 * Captures the drip frame as a bitmap, publishes it through SharedBitmapHolder and closes the drip
 * screen with RESULT_OK. doInBackground is sent back to the main thread, where the view can be
 * drawn, and the capture flows back through the worker to onPostExecute.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.utils.AppHelper;
import common.SharedBitmapHolder;

public final class DripSaveTask extends AsyncTask<String, String, Bitmap> {
    final  DripScreen owner;
    private DripSaveTask(DripScreen dripScreen) {
        this.owner = dripScreen;
    }

    /**
     * The listener argument is not stored; it only selects this public constructor.
     */
    public DripSaveTask(DripScreen dripScreen, DripBackClickListener dripBackClickListener) {
        this(dripScreen);
    }

    public Bitmap getBitmapFromView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw, which doInBackground turns into null.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;

    }

    public void onPreExecute() {
        super.onPreExecute();
    }

    public Bitmap doInBackground(String... strArr) {
        // The view is drawn on the UI thread; the worker waits for that capture.
        if (!Looper.getMainLooper().isCurrentThread()) {
            return AppHelper.onUiThread(owner, () -> doInBackground(strArr));
        }
        this.owner.framMainDrip.setDrawingCacheEnabled(true);
        try {
            return getBitmapFromView(owner.framMainDrip);
        } catch (Exception e) {
            return null;
        } finally {
            owner. framMainDrip.setDrawingCacheEnabled(false);
        }
    }

    public void onPostExecute(Bitmap newBitmap) {
        super.onPostExecute(newBitmap);
        // On a null capture the holder keeps whatever bitmap it had before; RESULT_OK is returned
        // in both cases.
        if (newBitmap != null) {
            SharedBitmapHolder.bitmap = newBitmap;
            Log.e("SaveDrip", "onPostExecute: new Drip bitmp generater i : " + newBitmap);
        }
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", "done");
        owner.setResult(Activity.RESULT_OK, intent);
        owner.finish();
    }
}
