/*
 * On click, starts a new AddTextSaveTask for the owning AddTextScreen with no arguments, so each
 * click runs a separate task.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class AddTextLoadClickListener implements View.OnClickListener {
   final AddTextScreen owner;
   public AddTextLoadClickListener(final AddTextScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onClick(final View view) {
      new AddTextSaveTask(this.owner).execute(new String[0]);
   }
}
