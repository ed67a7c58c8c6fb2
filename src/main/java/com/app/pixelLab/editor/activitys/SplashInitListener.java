package com.app.pixelLab.editor.activitys;

import j5.b_2;

public final class SplashInitListener {
   final SplashScreen screen;
    /**
     * The initialization status is received, but nothing follows from it.
     */
    public void onInitializationComplete(b_2 initializationStatus) {

    }

    public SplashInitListener(SplashScreen screen) {
      super();
      this.screen = screen;
   }
}
