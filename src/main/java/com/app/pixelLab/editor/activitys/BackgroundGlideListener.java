/*
 * Glide request listener for a BackgraundScreen bitmap load. Both callbacks return false, so Glide
 * goes on with its default handling.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BackgroundGlideListener implements RequestListener<Bitmap> {
   final BackgraundScreen screen;

   public BackgroundGlideListener(BackgraundScreen screen) {
      this.screen = screen;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
      // Returning false lets Glide pass the failure on to the target.
      return false;
   }

   @Override
   public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
      // Returning false lets Glide set the bitmap on the target as usual.
      return false;
   }
}
