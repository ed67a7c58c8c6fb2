package com.app.pixelLab.editor.activitys;

import v6.c_2;
import v6.g_2;

public final class SplashCompleteListener implements c_2 {
   final SplashScreen screen;

   public SplashCompleteListener(SplashScreen screen) {
      super();
      this.screen = screen;
   }

    @Override
    public void onComplete(g_2 task) {
    }
}
