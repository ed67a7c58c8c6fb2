/*
 * Wraps CollageScreen's loadPhoto call in a Runnable so it can be posted or scheduled.
 */
package com.app.pixelLab.editor.activitys;

public final class CollageLoadPhotoRunnable implements Runnable {
    final CollageScreen owner;

    public CollageLoadPhotoRunnable(CollageScreen collageScreen) {
        this.owner = collageScreen;
    }

    @Override
    public void run() {
        this.owner.loadPhoto();
    }
}
