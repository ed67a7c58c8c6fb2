/*
 * Performs one undo on the owner's EraseView. It resets the image to baseBitmap, steps
 * currentIndex back and replays the remaining actions through redrawActions, then updates undo and
 * redo enablement through the callback of the view.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;

import java.util.ArrayList;

import views.EraseView;

public final class EraserUndoStep implements Runnable {
   final EraserUndoRunnable undoRunnable;
   public EraserUndoStep(final EraserUndoRunnable undoRunnable) {
      this.undoRunnable = undoRunnable;
   }
   @Override
   public void run() {
      final EraseView eraseView = this.undoRunnable.owner.eraseView;
      eraseView.setImageBitmap(eraseView.baseBitmap);
      final int index = eraseView.currentIndex;
      final ArrayList paths = eraseView.actionList;
      final StringBuilder sb = new StringBuilder();
      sb.append("Performing UNDO Curindx ");
      sb.append(index);
      sb.append("  ");
      sb.append(paths.size());
      Log.i("testings", sb.toString());
      final int previousIndex = eraseView.currentIndex;
      // Undo runs only while currentIndex is 0 or more; at -1 nothing further changes, though the
      // reset to baseBitmap above has already happened.
      if (previousIndex >= 0) {
         eraseView.currentIndex = previousIndex - 1;
         eraseView.redrawActions();
         final StringBuilder sb2 = new StringBuilder();
         sb2.append(" Curindx ");
         sb2.append(eraseView.currentIndex);
         sb2.append("  ");
         sb2.append(paths.size());
         Log.i("testings", sb2.toString());
         // The undo count is currentIndex + 1 and the redo count is actionHistory.size() -
         // (currentIndex + 1), e.g. 5 entries at index 1 give 2 and 3.
         if (eraseView.undoRedoCallback != null) {
            ((EraserUndoRedoListener)eraseView.undoRedoCallback).enableUndo(true, eraseView.currentIndex + 1);
            ((EraserUndoRedoListener)eraseView.undoRedoCallback).enableRedo(true, eraseView.actionHistory.size() - (eraseView.currentIndex + 1));
         }
         final int newIndex = eraseView.currentIndex;
         // Reaching -1 overrides the earlier enableUndo(true) call and disables undo with a count
         // of 0.
         if (newIndex < 0 && eraseView.undoRedoCallback != null) {
            ((EraserUndoRedoListener)eraseView.undoRedoCallback).enableUndo(false, newIndex + 1);
         }
      }
   }
}
