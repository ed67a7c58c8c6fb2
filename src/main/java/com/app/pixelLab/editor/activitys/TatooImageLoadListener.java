/*
 * Glide request listener for TatooScreen whose callbacks all return false, which lets Glide carry
 * on with its default handling of both failures and loaded resources.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class TatooImageLoadListener implements RequestListener {
   final TatooScreen owner;
   public TatooImageLoadListener(final TatooScreen owner) {
      this.owner = owner;
   }
   @Override
   public boolean onLoadFailed(final GlideException ex, final Object o, final Target target, final boolean b) {
      return false;
   }
   public boolean onResourceReady(final Bitmap bitmap, final Object o, final Target target, final DataSource dataSource, final boolean b) {
      return false;
   }
   @Override
   public boolean onResourceReady(final Object resource, final Object o, final Target target, final DataSource dataSource, final boolean b) {
      // The generic callback casts the resource to Bitmap and forwards it to the typed overload,
      // so a non-Bitmap resource throws ClassCastException.
      return onResourceReady((Bitmap) resource, o, target, dataSource, b);
   }
}
