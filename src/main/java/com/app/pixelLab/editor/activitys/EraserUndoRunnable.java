package com.app.pixelLab.editor.activitys;

public final class EraserUndoRunnable implements Runnable {
   final EraserBgActivity owner;
   public EraserUndoRunnable(final EraserBgActivity owner) {
      this.owner = owner;
   }
   @Override
   public void run() {
      try {
         // Posts EraserUndoStep to the UI thread before sleeping 500 ms, so the sleep doesn't
         // delay it.
         this.owner.runOnUiThread(new EraserUndoStep(this));
         Thread.sleep(500L);
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
