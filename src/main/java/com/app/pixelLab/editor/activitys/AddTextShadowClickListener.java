/*
 * Updates the shadow of the owner's tvTextFrem when a shadow color item is picked. The parsed
 * color is stored in the owner's shadowColorSelected, and the owner's dx, dy, shadowRadius and
 * selectedAlpha are read.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Color;

import listeners.ItemClickListener;

public final class AddTextShadowClickListener implements ItemClickListener {
   final AddTextScreen owner;
   public AddTextShadowClickListener(final AddTextScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onItemClick(final int i, final String name) {
      // Item 0 sets a fully transparent shadow color with radius 5 and skips the alpha blend.
      if (i == 0) {
         try {
            this.owner.shadowColorSelected = Color.parseColor("#00000000");
            this.owner.tvTextFrem.setShadowLayer(5.0f, this.owner.dx, this.owner.dy, this.owner.shadowColorSelected);
         }
         catch (IllegalArgumentException ex) {
            ex.printStackTrace();
         }
      }
      else {
         try {
            this.owner.shadowColorSelected = Color.parseColor(name);
            // Other items combine the color with selectedAlpha through getColorWithAlpha; a
            // shadowRadius of 0 falls back to radius 5, since a zero radius in setShadowLayer
            // removes the shadow.
            final int colorWithAlpha = this.owner.getColorWithAlpha(this.owner.shadowColorSelected, this.owner.selectedAlpha);
            if (this.owner.shadowRadius != 0.0f) {
               this.owner.tvTextFrem.setShadowLayer(this.owner.shadowRadius, this.owner.dx, this.owner.dy, colorWithAlpha);
            }
            else {
               this.owner.tvTextFrem.setShadowLayer(5.0f, this.owner.dx, this.owner.dy, colorWithAlpha);
            }
         }
         catch (IllegalArgumentException ex2) {
            ex2.printStackTrace();
         }
      }
   }
}
