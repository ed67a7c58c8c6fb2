/*
 * On click, starts a new DripSaveTask for the owning DripScreen, passing null as its second
 * constructor argument and no execute arguments.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class DripLoadClickListener implements View.OnClickListener {
   final DripScreen owner;
   public DripLoadClickListener(final DripScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onClick(final View view) {
      new DripSaveTask(this.owner, null).execute(new String[0]);
   }
}
