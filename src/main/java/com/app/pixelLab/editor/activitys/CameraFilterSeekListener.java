/*
 * Seek bar listener for the camera overlays. The screen's selectedFilterCode picks one of four
 * overlay images; the progress sets that image's alpha and is stored in the matching progress
 * field.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.SeekBar;

public final class CameraFilterSeekListener implements SeekBar.OnSeekBarChangeListener {
   final CustomeCameraScreen screen;

   public CameraFilterSeekListener(CustomeCameraScreen screen) {
      super();
      this.screen = screen;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress is read as 0..100, so a progress of 40 becomes alpha 0.4.
      float alpha = progress / 100.0F;
      Log.e("checkAlpha", "onProgressChanged: check alpha here : " + alpha + " : category : " + this.screen.selectedFilterCode + " :: progres : " + progress);
      // Each code has its own progress field and view. Any other code changes nothing beyond the
      // log line.
      if (this.screen.selectedFilterCode == 148) {
         this.screen.dustProgress = progress;
         this.screen.ivDustFill.setAlpha(alpha);
      } else if (this.screen.selectedFilterCode == 149) {
         this.screen.lightProgress = progress;
         this.screen.ivLightFill.setAlpha(alpha);
      } else if (this.screen.selectedFilterCode == 150) {
         this.screen.maskPrgress = progress;
         this.screen.ivMaskFill.setAlpha(alpha);
      } else if (this.screen.selectedFilterCode == 78) {
         this.screen.gradientProgress = progress;
         this.screen.ivGradientFill.setAlpha(alpha);
      }

   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
