/*
 * Seek bar listener that sets the opacity of ivFrame on FrameScreen from the progress.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

public final class FrameAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
   final FrameScreen screen;

   public FrameAlphaSeekListener(FrameScreen screen) {
      super();
      this.screen = screen;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress is read as 0..100, so a progress of 75 gives alpha 0.75.
      float alpha = progress / 100.0F;
      this.screen.ivFrame.setAlpha(alpha);
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
