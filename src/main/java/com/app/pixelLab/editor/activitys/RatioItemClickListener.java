/*
 * Turns the two integers of a clicked ratio item, in that order, into an AspectRatio and hands it
 * to onNewAspectRatioSelected of RatioScreen.
 */
package com.app.pixelLab.editor.activitys;

import ratio.AspectRatio;
import listeners.AspectRatioClickListener;

public final class RatioItemClickListener implements AspectRatioClickListener {
   final RatioScreen owner;
   public RatioItemClickListener(final RatioScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onItemClick(final int i, final int i1) {
      final AspectRatio ratio = new AspectRatio(i, i1);
      this.owner.onNewAspectRatioSelected(ratio);
   }
}
