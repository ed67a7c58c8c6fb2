/*
 * Click listener that dismisses the given dialog and then posts a NetworkCheckRunnable, built from
 * this listener, to run after 1500 ms.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

public final class SplashDialogClickListener implements View.OnClickListener {
    final SplashScreen splashScreen;
    final Dialog dialog;

    public SplashDialogClickListener(SplashScreen splashScreen, Dialog dialog) {
        this.splashScreen = splashScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // for a click callback.
        new Handler().postDelayed(new NetworkCheckRunnable(this), 1500);
    }
}
