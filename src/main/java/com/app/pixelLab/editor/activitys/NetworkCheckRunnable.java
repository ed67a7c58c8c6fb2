/*
 * Deferred task that calls checkNetwork on the SplashScreen held by the SplashDialogClickListener
 * that created it.
 */
package com.app.pixelLab.editor.activitys;

public final class NetworkCheckRunnable implements Runnable {
   final SplashDialogClickListener listener;

   public NetworkCheckRunnable(SplashDialogClickListener listener) {
      super();
      this.listener = listener;
   }

   public void run() {
      this.listener.splashScreen.checkNetwork();
   }
}
