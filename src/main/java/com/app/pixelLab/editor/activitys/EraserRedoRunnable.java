package com.app.pixelLab.editor.activitys;

public final class EraserRedoRunnable implements Runnable {
   final EraserBgActivity owner;
   public EraserRedoRunnable(final EraserBgActivity owner) {
      this.owner = owner;
   }
   @Override
   public void run() {
      // The redo step is posted to the UI thread before the 500 ms sleep, so the sleep delays only
      // this thread.
      try {
         this.owner.runOnUiThread(new EraserRedoStep(this));
         Thread.sleep(500L);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }
}
