package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

public final class TatooImageLoadListener implements t3.f_2 {
   final TatooScreen owner;
   public TatooImageLoadListener(final TatooScreen owner) {
      this.owner = owner;
   }
   /**
    * Every callback returns false and takes no other action.
    */
   @Override
   public boolean onLoadFailed(final GlideException ex, final Object o, final u3.f_2 target, final boolean b) {
      return false;
   }
   public boolean onResourceReady(final Bitmap bitmap, final Object o, final u3.f_2 target, final f3.a_2 dataSource, final boolean b) {
      return false;
   }
   @Override
   public boolean onResourceReady(final Object resource, final Object o, final u3.f_2 target, final f3.a_2 dataSource, final boolean b) {
      // Casts the untyped resource to Bitmap and delegates; a non-Bitmap resource throws
      // ClassCastException.
      return onResourceReady((Bitmap) resource, o, target, dataSource, b);
   }
}
