/*
 * Renders the SpiralScreen rlRoot view to a bitmap scaled to the size of comingBitmap, stores it
 * in SharedBitmapHolder, and finishes with RESULT_OK and MESSAGE "done". The capture runs on the
 * UI thread: doInBackground hops there through AppHelper.onUiThread and returns that result.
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

public final class SpiralCaptureTask extends AsyncTask<String, Void, Bitmap> {
   final SpiralScreen screen;

   private SpiralCaptureTask(SpiralScreen screen) {
      super();
      this.screen = screen;
   }

   public void onPreExecute() {
      super.onPreExecute();
   }

   /**
    * Draws the view at its laid-out width and height into a new ARGB_8888 bitmap.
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
      Bitmap scaledBitmap;
      this.screen.rlRoot.setDrawingCacheEnabled(true);
      Bitmap viewBitmap = this.getBitmapFromView(this.screen.rlRoot);
      // Scaling makes the output match the incoming image's dimensions. For example, a 1080x1080
      // view becomes 3000x3000 for a 3000x3000 comingBitmap. The filter flag smooths the resize.
      scaledBitmap = Bitmap.createScaledBitmap(viewBitmap, this.screen.comingBitmap.getWidth(), this.screen.comingBitmap.getHeight(), true);
      this.screen.rlRoot.setDrawingCacheEnabled(false);
      return scaledBitmap;
   }

   public void onPostExecute(Bitmap bitmap) {
      super.onPostExecute(bitmap);
      if (bitmap != null) {

         SharedBitmapHolder.bitmap = bitmap;
      }

      Intent intent = new Intent();
      intent.putExtra("MESSAGE", "done");
      // The result is sent and the screen finished even when no bitmap was made.
      this.screen.setResult(Activity.RESULT_OK, intent);
      this.screen.finish();
   }

   /**
    * The runnable argument is not stored.
    */
   public SpiralCaptureTask(SpiralScreen screen, SpiralCoverPostRunnable postRunnable) {
      this(screen);
   }
}
