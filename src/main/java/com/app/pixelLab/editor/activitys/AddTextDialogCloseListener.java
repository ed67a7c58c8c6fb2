/*
 * Close handler for the add-text dialog. It hides the dialog and leaves tvTextFrem's text as it
 * was.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class AddTextDialogCloseListener implements View.OnClickListener {
   final AddTextScreen screen;

   public AddTextDialogCloseListener(AddTextScreen screen) {
      super();
      this.screen = screen;
   }

   public void onClick(View view) {
      this.screen.hideAddTextDialog();
   }
}
