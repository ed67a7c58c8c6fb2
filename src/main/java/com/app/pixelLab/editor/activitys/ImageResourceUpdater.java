/*
 * Runnable that applies a stored drawable resource and then a stored enabled flag to one image
 * view. Both changes happen in a single run, so they land together on whichever thread runs it.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.ImageView;

public final class ImageResourceUpdater implements Runnable {
    final EraserBgActivity eraserBgActivity;
    final ImageView imageView;
    final int imageResId;
    final boolean enabled;

    public ImageResourceUpdater(EraserBgActivity eraserBgActivity, ImageView imageView, int drawableResource, boolean enabled) {
        this.eraserBgActivity = eraserBgActivity;
        this.imageView = imageView;
        this.imageResId = drawableResource;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.imageView.setImageResource(this.imageResId);
        this.imageView.setEnabled(this.enabled);
    }
}
