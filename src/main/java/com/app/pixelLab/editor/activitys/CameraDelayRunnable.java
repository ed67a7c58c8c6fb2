/*
 * Runs after the post-capture delay: it closes the loader, re-enables the capture button and
 * starts CameraViewSaveTask for the camera screen.
 */
package com.app.pixelLab.editor.activitys;

import app.utils.AppHelper;

public final class CameraDelayRunnable implements Runnable {
    final CameraPictureCallback callback;

    public CameraDelayRunnable ( final CameraPictureCallback cameraPictureCallback ) {
        this.callback = cameraPictureCallback;
    }

    @Override
    public final void run() {
        AppHelper.dismissLoader();
        this.callback.owner.ivClickPhoto.setEnabled(true);
        new CameraViewSaveTask( this.callback.owner ).execute( new String[0] );
    }
}
