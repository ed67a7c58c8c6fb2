/*
 * Completion listener attached to a Play services Task for SplashScreen. It keeps the screen, and
 * onComplete does not read the finished task.
 */
package com.app.pixelLab.editor.activitys;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashCompleteListener implements OnCompleteListener {
   final SplashScreen screen;

   public SplashCompleteListener(SplashScreen screen) {
      super();
      this.screen = screen;
   }

    @Override
    public void onComplete(Task task) {
    }
}
