/*
 * Sizes the shadow image on BackgraundScreen from seek progress by applying equal margins of twice
 * the progress on every side, then reloads comingBitmap into ivShadow.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public final class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
   final BackgraundScreen owner;
   final LinearLayout.LayoutParams layoutParams;
   public ShadowSeekListener(final BackgraundScreen owner, final LinearLayout.LayoutParams layoutParams) {
      this.owner = owner;
      this.layoutParams = layoutParams;
   }
   @Override
   public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
      // Margins are progress times two on each side, in pixels, e.g. progress 12 gives 24 per
      // edge.
      if (n < 10) {
         this.layoutParams.setMargins(n * 2, n * 2, n * 2, n * 2);
         this.owner.ivShadow.setLayoutParams(this.layoutParams);
      }
      else {
         this.layoutParams.setMargins(n * 2, n * 2, n * 2, n * 2);
         this.owner.ivShadow.setLayoutParams(this.layoutParams);
      }
      // The same layoutParams object is mutated on each change and reassigned above, so the view
      // lays out again with the new margins.
      this.owner.ivShadow.setImageBitmap(this.owner.comingBitmap);
      this.owner.ivShadow.setScaleType(ImageView.ScaleType.FIT_CENTER);
   }
   @Override
   public void onStartTrackingTouch(final SeekBar seekBar) {
   }
   @Override
   public void onStopTrackingTouch(final SeekBar seekBar) {
   }
}
