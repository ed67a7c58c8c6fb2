package com.app.pixelLab.editor.activitys;

public final class EraserDelayRunnable implements Runnable {
   final EraserBgActivity owner;
   public EraserDelayRunnable(final EraserBgActivity owner) {
      this.owner = owner;
   }
   @Override
   public void run() {
      // The undo step is posted to the UI thread before the 500 ms sleep, so the sleep delays only
      // this thread.
      try {
         this.owner.runOnUiThread(new EraserUndoRunnable(this));
         Thread.sleep(500L);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }
}
