/*
 * Sets the text shadow radius to one fifth of the seek bar progress, keeping the color, alpha and
 * offsets chosen elsewhere.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

public final class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener{
    final AddTextScreen owner;

    public TextShadowSeekListener(AddTextScreen addTextScreen) {
        this.owner = addTextScreen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int colorSelected = owner.shadowColorSelected;
        int adjustedColor = owner. getColorWithAlpha(colorSelected, owner.selectedAlpha);
        // Progress 0 leaves both the shadow and shadowRadius unchanged; progress 10 gives a radius
        // of 2.0.
        if (progress > 0) {
            owner.shadowRadius = progress / 5.0f;
            owner.tvTextFrem.setShadowLayer(owner.shadowRadius, owner.dx, owner.dy, adjustedColor);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
