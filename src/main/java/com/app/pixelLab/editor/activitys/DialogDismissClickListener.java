/*
 * Closes the dialog it was built with on each click, leaving the HomeScreen itself unchanged.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
   final HomeScreen owner;
   final Dialog dialog;
   public DialogDismissClickListener(final HomeScreen owner, final Dialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }
   @Override
   public void onClick(final View view) {
      this.dialog.dismiss();
   }
}
