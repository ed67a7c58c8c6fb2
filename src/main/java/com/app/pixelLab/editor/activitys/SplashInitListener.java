package com.app.pixelLab.editor.activitys;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import j5.b_2;

public final class SplashInitListener implements OnInitializationCompleteListener {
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
