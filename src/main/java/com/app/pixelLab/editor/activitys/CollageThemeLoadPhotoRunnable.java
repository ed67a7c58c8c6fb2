/*
 * Deferred task that calls loadPhoto on the CollageScreen held by the CollageThemeClickListener
 * that created it.
 */
package com.app.pixelLab.editor.activitys;

public final class CollageThemeLoadPhotoRunnable implements Runnable {
   final CollageThemeClickListener listener;

   public CollageThemeLoadPhotoRunnable(CollageThemeClickListener listener) {
      super();
      this.listener = listener;
   }

   public void run() {
      this.listener.collageScreen.loadPhoto();
   }
}
