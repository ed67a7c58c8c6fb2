/*
 * Self-timer for CustomeCameraScreen. Each tick shows the remaining whole seconds in ivCounter. On
 * finish it hides the counter, resets timerCounter and fires the camera shutter with the screen's
 * mPicture callback.
 */
package com.app.pixelLab.editor.activitys;

import android.os.CountDownTimer;
import android.view.View;

public final class CameraCountdownTimer extends CountDownTimer {
   final CustomeCameraScreen screen;

   public CameraCountdownTimer(CustomeCameraScreen screen, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.screen = screen;
   }

   public void onFinish() {
      this.screen.flage = true;
      this.screen.ivCounter.setVisibility(View.GONE);
      this.screen.timerCounter = 0;
      // While the screen is paused its camera is released: no picture, the shutter works again.
      if (this.screen.mCamera == null) {
         this.screen.ivClickPhoto.setEnabled(true);
         return;
      }
      this.screen.mCamera.takePicture(null, null, this.screen.mPicture);
   }

   public void onTick(long millisUntilFinished) {
      // Integer division floors the value, so the +1 rounds up. For example, 2400 ms left gives 2
      // + 1 and shows 3.
      long seconds = millisUntilFinished / 1000 + 1;
      this.screen.ivCounter.setText("" + seconds);
   }
}
