package com.app.pixelLab.editor.activitys;

import com.app.pixelLab.editor.R;
import views.EraserUndoRedoCallback;

/**
 * Forwards undo and redo availability from the eraser to the toolbar icons.
 */
public final class EraserUndoRedoListener implements EraserUndoRedoCallback {
   final EraserBgActivity screen;

   public EraserUndoRedoListener(EraserBgActivity screen) {
      super();
      this.screen = screen;
   }

   /**
    * Both branches make the same call, passing enabled and index through unchanged.
    */
   public void enableRedo(boolean enabled, int index) {
      if (enabled) {
         this.screen.setBGDrawable(index, this.screen.ivRedo, R.drawable.img_redo, enabled);
      } else {
         EraserBgActivity activity = this.screen;
         activity.setBGDrawable(index, activity.ivRedo, R.drawable.img_redo, enabled);
      }

   }

   public void enableUndo(boolean enabled, int index) {
      if (enabled) {
         this.screen.setBGDrawable(index, this.screen.ivUndo, R.drawable.img_undo, enabled);
      } else {
         EraserBgActivity activity = this.screen;
         activity.setBGDrawable(index, activity.ivUndo, R.drawable.img_undo, enabled);
      }

   }
}
