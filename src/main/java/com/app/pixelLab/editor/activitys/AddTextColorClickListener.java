/*
 * Sets the text color of the owner's tvTextFrem preview whenever a color item is clicked.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Color;

import listeners.ItemClickListener;

public final class AddTextColorClickListener implements ItemClickListener {
   final AddTextScreen owner;
   public AddTextColorClickListener(final AddTextScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onItemClick(final int n, final String s) {
      // Item 0 forces white and ignores its string; any other item parses the given color string.
      if (n == 0) {
         this.owner.tvTextFrem.setTextColor(Color.parseColor("#FFFFFF"));
      }
      else {
         this.owner.tvTextFrem.setTextColor(Color.parseColor(s));
      }
   }
}
