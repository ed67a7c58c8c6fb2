/*
 * UI-thread step that dismisses the shared loader and re-enables the shutter button ivClickPhoto
 * on CustomeCameraScreen.
 */
package com.app.pixelLab.editor.activitys;

import app.utils.AppHelper;

public final class CameraEnableRunnable implements Runnable {
   final CustomeCameraScreen screen;

   public CameraEnableRunnable(CustomeCameraScreen screen) {
      super();
      this.screen = screen;
   }

   public void run() {
      AppHelper.dismissLoader();
      this.screen.ivClickPhoto.setEnabled(true);
   }
}
