/*
 * UI-thread runnable posted by EraserActionListener.onAction. It keeps that listener but not the
 * action value.
 */
package com.app.pixelLab.editor.activitys;

import android.annotation.SuppressLint;

public final class EraserActionRunnable implements Runnable {
   final EraserActionListener listener;

   public EraserActionRunnable(EraserActionListener listener) {
      super();
      this.listener = listener;
   }

   @SuppressLint("WrongConstant")
   public void run() {
   }
}
