/*
 * Confirm handler for the add-text dialog. It hides the dialog, then copies the typed text from
 * edAddText into the tvTextFrem view.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class AddTextConfirmClickListener implements View.OnClickListener {
   final AddTextScreen screen;

   public AddTextConfirmClickListener(AddTextScreen screen) {
      super();
      this.screen = screen;
   }

   public void onClick(View view) {
      this.screen.hideAddTextDialog();
      String text = this.screen.edAddText.getText().toString();
      this.screen.tvTextFrem.setText(text);
   }
}
