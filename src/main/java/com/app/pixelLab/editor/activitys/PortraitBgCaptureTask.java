/*
 * Captures the PortraitScreen bgColor view as a bitmap, stores it in SharedBitmapHolder, and
 * finishes the screen with RESULT_OK and MESSAGE "done". The capture runs on the UI thread:
 * doInBackground re-enters itself there through AppHelper.onUiThread and returns that result.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import app.utils.AppHelper;
import common.SharedBitmapHolder;

public final class PortraitBgCaptureTask extends AsyncTask<String, Void, Bitmap> {
   final PortraitScreen screen;

   private PortraitBgCaptureTask(PortraitScreen screen) {
      super();
      this.screen = screen;
   }

   public void onPreExecute() {
      super.onPreExecute();
   }

   /**
    * Draws the view at its current width and height into a new ARGB_8888 bitmap.
    * Bitmap.createBitmap throws for a zero-size view, such as one not yet laid out.
    */
   public Bitmap getBitmapFromView(View view) {
      Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      view.draw(c);
      return b;
   }

   public Bitmap doInBackground(String... params) {
      // The view is drawn on the UI thread; the worker waits for that capture.
      if (!Looper.getMainLooper().isCurrentThread()) {
         return AppHelper.onUiThread(screen, () -> doInBackground(params));
      }
      this.screen.bgColor.setDrawingCacheEnabled(true);
      Bitmap temp = null;
      Bitmap result = null;
      // Any exception, such as one from a zero-size view, leaves result null.
      try {
         temp = this.getBitmapFromView(this.screen.bgColor);
         result = temp;
      } catch (Exception e) {
      } finally {
         this.screen.bgColor.setDrawingCacheEnabled(false);
      }

      return result;
   }

   public void onPostExecute(Bitmap bitmap) {
      super.onPostExecute(bitmap);
      // A null capture keeps the previous SharedBitmapHolder bitmap, yet the screen still finishes
      // with RESULT_OK.
      if (bitmap != null) {
         SharedBitmapHolder.bitmap = bitmap;
      }

      Intent intent = new Intent();
      intent.putExtra("MESSAGE", "done");
      this.screen.setResult(Activity.RESULT_OK, intent);
      this.screen.finish();
   }

   /**
    * The click listener argument is not stored.
    */
   public PortraitBgCaptureTask(PortraitScreen screen, PortraitColorClickListener clickListener) {
      this(screen);
   }
}
