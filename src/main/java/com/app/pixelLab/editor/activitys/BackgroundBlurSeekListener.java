/*
 * Re-blurs the background while the seek bar moves. The bar position is stored as the screen's
 * radius, and a blurred copy of imgBlurBg at that radius is shown in ivCover.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

import app.utils.AppHelper;

public final class BackgroundBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final BackgraundScreen owner;

    public BackgroundBlurSeekListener(BackgraundScreen backgraundScreen) {
        this.owner = backgraundScreen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Until a source image exists there is nothing to blur, so movement of the bar is ignored.
        if (owner.imgBlurBg != null) {
            owner.radius = seekBar.getProgress();
            owner.ivCover.setImageBitmap(AppHelper.blurBitmap(owner, owner.imgBlurBg, owner.radius));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
