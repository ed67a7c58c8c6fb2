package com.app.pixelLab.editor.activitys;

public final class EraserRedoRunnable implements Runnable {
   final EraserBgActivity owner;
   public EraserRedoRunnable(final EraserBgActivity owner) {
      this.owner = owner;
   }
   @Override
   public void run() {
      try {
         // Posts EraserUndoRunnable2 to the UI thread before sleeping 500 ms, so the sleep doesn't
         // delay it.
         this.owner.runOnUiThread(new EraserUndoRunnable2(this));
         Thread.sleep(500L);
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
