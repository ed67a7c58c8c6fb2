/*
 * Seek bar listener bound to a BackgraundScreen; all three callbacks have empty bodies, so
 * progress changes and touch tracking leave the screen unchanged.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

public final class BackgraundSeekListener implements SeekBar.OnSeekBarChangeListener {
   final BackgraundScreen owner;
   public BackgraundSeekListener(final BackgraundScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onProgressChanged(final SeekBar seekBar, final int i, final boolean b) {
   }
   @Override
   public void onStartTrackingTouch(final SeekBar seekBar) {
   }
   @Override
   public void onStopTrackingTouch(final SeekBar seekBar) {
   }
}
