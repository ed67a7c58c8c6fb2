/*
 * Eraser callback that moves each event onto the EraserBgActivity UI thread. onAction posts an
 * EraserActionRunnable, and onActionCompleted posts an EraserActionCompletedRunnable carrying the
 * action.
 */
package com.app.pixelLab.editor.activitys;

import eraser.EraserActionCallback;

public final class EraserActionListener implements EraserActionCallback {
   final EraserBgActivity screen;

   public EraserActionListener(EraserBgActivity screen) {
      super();
      this.screen = screen;
   }

   public void onAction(int action) {
      this.screen.runOnUiThread(new EraserActionRunnable(this));
   }

   public void onActionCompleted(int action) {
      this.screen.runOnUiThread(new EraserActionCompletedRunnable(this, action));
   }
}
