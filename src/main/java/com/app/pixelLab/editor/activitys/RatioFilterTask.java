/*
 * Runs a CGE filter pass on a bitmap off the UI thread, then publishes the result through
 * SharedBitmapHolder and finishes RatioScreen with RESULT_OK and a MESSAGE extra of done.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

import common.SharedBitmapHolder;

public final class RatioFilterTask extends AsyncTask<Bitmap, Void, Bitmap> {
   final RatioScreen owner;
   public RatioFilterTask(final RatioScreen owner) {
      this.owner = owner;
   }
   @Override
   protected Bitmap doInBackground(final Bitmap... array) {
      // Only the first bitmap passed to execute is processed.
      final Bitmap bitmap = array[0];
      // The CGEImageHandler work runs between glContext.makeCurrent() and glContext.release(), in that order; the
      // handler is released and the context ended even when the work throws.
      final SharedContext glContext = SharedContext.create();
      glContext.makeCurrent();
      final CGEImageHandler cgeImageHandler = new CGEImageHandler();
      final Bitmap resultBitmap;
      try {
         cgeImageHandler.initWithBitmap(bitmap);
         cgeImageHandler.setFilterWithConfig("");
         cgeImageHandler.processFilters();
         resultBitmap = cgeImageHandler.getResultBitmap();
      } finally {
         cgeImageHandler.release();
         glContext.release();
      }
      // The input bitmap is recycled and its array slot is nulled after processing, so callers
      // must not use the bitmap they passed in.
      array[0].recycle();
      array[0] = null;
      return resultBitmap;
   }
   @Override
   protected void onPostExecute(final Bitmap b) {
      // A null result leaves any earlier SharedBitmapHolder bitmap in place, but the screen still
      // finishes with RESULT_OK.
      if (b != null) {
         SharedBitmapHolder.bitmap = b;
      }
      final Intent intent = new Intent();
      intent.putExtra("MESSAGE", "done");
      this.owner.setResult(Activity.RESULT_OK, intent);
      this.owner.finish();
   }
   @Override
   protected void onPreExecute() {
   }
}
