/*
 * Back button handler that routes the click to WingsScreen.onBackPressed, so it acts like the
 * system back key.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class WingsBackClickListener implements View.OnClickListener {
   final WingsScreen screen;

   public WingsBackClickListener(WingsScreen screen) {
      super();
      this.screen = screen;
   }

   public void onClick(View view) {
      this.screen.onBackPressed();
   }
}
