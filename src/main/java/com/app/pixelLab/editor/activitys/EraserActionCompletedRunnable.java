/*
 * UI-thread runnable queued by EraserActionListener.onActionCompleted. It holds that listener and
 * the completed action's value in index.
 */
package com.app.pixelLab.editor.activitys;

import android.annotation.SuppressLint;

public final class EraserActionCompletedRunnable implements Runnable {
   final EraserActionListener listener;
   final int index;

   public EraserActionCompletedRunnable(EraserActionListener listener, int index) {
      super();
      this.listener = listener;
      this.index = index;
   }

   @SuppressLint("WrongConstant")
   public void run() {
   }
}
