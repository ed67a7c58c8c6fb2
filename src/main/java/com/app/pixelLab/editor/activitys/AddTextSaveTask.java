/*
 * Captures AddTextScreen's clMainImage view as an ARGB_8888 bitmap, stores it in
 * SharedBitmapHolder.bitmap and closes the screen with RESULT_OK and a MESSAGE extra of "done".
 * doInBackground starts on the worker but hands the capture to the UI thread through
 * AppHelper.onUiThread, so only that thread draws the view; onPostExecute then publishes the
 * result and finishes the activity.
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

public final class AddTextSaveTask extends AsyncTask<String, Object, Bitmap> {
    final AddTextScreen addTextScreen;

    public AddTextSaveTask(AddTextScreen addTextScreen) {
        this.addTextScreen = addTextScreen;
    }

    /**
     * Draws the view at its current laid-out size; a view with zero width or height makes
     * createBitmap throw, which doInBackground turns into null.
     */
    public Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Bitmap doInBackground(String... voids) {
        // The view is drawn on the UI thread; the worker waits for that capture.
        if (!Looper.getMainLooper().isCurrentThread()) {
            // Re-enters this same method on the UI thread, where the main-looper check passes and
            // the capture below runs.
            return AppHelper.onUiThread(addTextScreen, () -> doInBackground(voids));
        }
        this.addTextScreen.clMainImage.setDrawingCacheEnabled(true);
        try {
            return getBitmapFromView(this.addTextScreen.clMainImage);
        } catch (Exception unused) {
            return null;
        } finally {
            // The finally block turns the drawing cache back off whether the capture succeeded or
            // threw.
            this.addTextScreen.clMainImage.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // A null capture leaves SharedBitmapHolder.bitmap as it was, yet the screen still reports
        // RESULT_OK and finishes.
        if (result != null) {
            SharedBitmapHolder.bitmap = result;
            Log.e("SaveDrip", "onPostExecute: new Drip bitmp generater i : " + result);
        }
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", "done");
        this.addTextScreen.setResult(Activity.RESULT_OK, intent);
        this.addTextScreen.finish();
    }
}
