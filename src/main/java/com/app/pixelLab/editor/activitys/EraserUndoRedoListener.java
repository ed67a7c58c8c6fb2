/*
 * Undo/redo state callback for EraserBgActivity. Each call forwards the count and enabled flag to
 * setButtonState, along with the matching button (ivRedo or ivUndo) and its drawable.
 */
package com.app.pixelLab.editor.activitys;

import com.app.pixelLab.editor.R;
import views.EraserUndoRedoCallback;

public final class EraserUndoRedoListener implements EraserUndoRedoCallback {
   final EraserBgActivity screen;

   public EraserUndoRedoListener(EraserBgActivity screen) {
      super();
      this.screen = screen;
   }

   /**
    * Both branches make the same call, passing enabled and count through unchanged.
    */
   public void enableRedo(boolean enabled, int count) {
      if (enabled) {
         this.screen.setButtonState(count, this.screen.ivRedo, R.drawable.img_redo, enabled);
      } else {
         this.screen.setButtonState(count, this.screen.ivRedo, R.drawable.img_redo, enabled);
      }

   }

   /**
    * Works like enableRedo, but for ivUndo with img_undo. The branch on enabled does not change
    * the call.
    */
   public void enableUndo(boolean enabled, int count) {
      if (enabled) {
         this.screen.setButtonState(count, this.screen.ivUndo, R.drawable.img_undo, enabled);
      } else {
         this.screen.setButtonState(count, this.screen.ivUndo, R.drawable.img_undo, enabled);
      }

   }
}
