/*
 * Receives the Google Mobile Ads initialization status for SplashScreen. It keeps a reference to
 * the screen and does not read the status.
 */
package com.app.pixelLab.editor.activitys;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashInitListener implements OnInitializationCompleteListener {
   final SplashScreen screen;
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }

    public SplashInitListener(SplashScreen screen) {
      super();
      this.screen = screen;
   }
}
