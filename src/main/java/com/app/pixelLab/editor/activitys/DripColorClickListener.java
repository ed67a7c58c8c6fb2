/*
 * Stores a clicked color as the owner's colorSelected and tints the ivStyle image with it through
 * setColorFilter; a string that Color.parseColor rejects throws IllegalArgumentException here.
 */
package com.app.pixelLab.editor.activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;

import listeners.ItemClickListener;

public final class DripColorClickListener implements ItemClickListener {
   final DripScreen owner;
   public DripColorClickListener(final DripScreen owner) {
      this.owner = owner;
   }
   @SuppressLint({ "ResourceType" })
   @Override
   public void onItemClick(final int n, final String s) {
      this.owner.colorSelected = Color.parseColor(s);
      this.owner.ivStyle.setColorFilter(this.owner.colorSelected);
   }
}
