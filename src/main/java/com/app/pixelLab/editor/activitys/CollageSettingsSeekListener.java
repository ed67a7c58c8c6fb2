/*
 * Applies the collage settings seek bar to the owner's puzzleView, with selectedSettingType
 * choosing whether progress sets piece padding, corner radius or background blur, and stores the
 * value in the matching field.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import app.utils.AppHelper;

public final class CollageSettingsSeekListener implements SeekBar.OnSeekBarChangeListener {
   final CollageScreen owner;
   public CollageSettingsSeekListener(final CollageScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onProgressChanged(final SeekBar seekBar, final int i, final boolean b) {
      // A setting type string that matches none of the three checks changes nothing.
      if (this.owner.selectedSettingType.equals("Spacing")) {
         this.owner.spacingValue = i;
         this.owner.puzzleView.setPiecePadding(i);
      } else {
         if (this.owner.selectedSettingType.equals("Radius")) {
            this.owner.radiusValue = i;
            this.owner.puzzleView.setPieceRadian(i);
            return;
         }
         if (this.owner.selectedSettingType.equals("BgBlur")) {
            this.owner.bgBlurValue = i;
            if (this.owner.puzzleBgForBlurBit != null) {
               // The blur radius is progress divided by 4, e.g. progress 40 gives 10.0; without
               // puzzleBgForBlurBit only bgBlurValue is updated.
               final BitmapDrawable bitmapDrawable = new BitmapDrawable(this.owner.getResources(), AppHelper.blurBitmap(this.owner, this.owner.puzzleBgForBlurBit, seekBar.getProgress() / 4.0f));
               this.owner.puzzleView.setBackground(bitmapDrawable);
            }
         }
      }
   }
   @Override
   public void onStartTrackingTouch(final SeekBar seekBar) {
   }
   @Override
   public void onStopTrackingTouch(final SeekBar seekBar) {
   }
}
