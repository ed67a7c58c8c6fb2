/*
 * Export button handler that starts a new WingsSaveTask for WingsScreen on each click, with no
 * arguments.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class WingsExportClickListener implements View.OnClickListener {
   final WingsScreen screen;

   public WingsExportClickListener(WingsScreen screen) {
      super();
      this.screen = screen;
   }

   public void onClick(View view) {
      new WingsSaveTask(this.screen).execute(new String[0]);
   }
}
