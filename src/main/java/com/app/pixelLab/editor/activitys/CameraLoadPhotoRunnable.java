package com.app.pixelLab.editor.activitys;

public final class CameraLoadPhotoRunnable implements Runnable {
   final CollageThemeClickListener listener;

   public CameraLoadPhotoRunnable(CollageThemeClickListener listener) {
      super();
      this.listener = listener;
   }

   /**
    * Runs loadPhoto on the screen held by the CollageThemeClickListener.
    */
   public void run() {
      this.listener.collageScreen.loadPhoto();
   }
}
