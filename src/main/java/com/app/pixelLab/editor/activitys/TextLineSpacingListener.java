/*
 * Sets the text preview's line spacing multiplier from the seek bar with no extra pixels added:
 * progress 0 keeps 1.0 and progress 5 gives 1.5.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

public final class TextLineSpacingListener implements SeekBar.OnSeekBarChangeListener{
    final AddTextScreen owner;

    public TextLineSpacingListener(AddTextScreen addTextScreen) {
        this.owner = addTextScreen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner. tvTextFrem.setLineSpacing(0.0f, 1.0f + (progress * 0.1f));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
