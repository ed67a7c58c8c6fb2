/*
 * Turns an aspect-ratio item click into an AspectRatio built from the clicked width and height,
 * and hands it to BackgraundScreen, which applies the newly selected ratio.
 */
package com.app.pixelLab.editor.activitys;

import listeners.AspectRatioClickListener;
import ratio.AspectRatio;

public final class BackgroundAspectRatioListener implements AspectRatioClickListener {
    final BackgraundScreen owner;

    public BackgroundAspectRatioListener(BackgraundScreen backgraundScreen) {
        this.owner = backgraundScreen;
    }

    @Override
    public void onItemClick(int width, int height) {
        AspectRatio aspectRatio = new AspectRatio(width, height);
        owner.onNewAspectRatioSelected(aspectRatio);
    }
}
