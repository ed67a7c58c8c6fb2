package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

/**
 * Rounds the corners of the photo in ivShadow by the seek bar's progress, in pixels.
 */
public final class CornerRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
   final BackgraundScreen owner;
   public CornerRadiusSeekListener(final BackgraundScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
      this.owner.ivShadow.setCornerRadius((float) n);
   }
   @Override
   public void onStartTrackingTouch(final SeekBar seekBar) {
   }
   @Override
   public void onStopTrackingTouch(final SeekBar seekBar) {
   }
}
