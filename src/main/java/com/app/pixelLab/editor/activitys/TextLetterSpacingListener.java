/*
 * Sets the text preview's letter spacing from the seek bar at one hundredth of an em per step, so
 * progress 50 gives 0.5 em.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

public final class TextLetterSpacingListener implements SeekBar.OnSeekBarChangeListener {
    final AddTextScreen owner;

    public TextLetterSpacingListener(AddTextScreen addTextScreen) {
        this.owner = addTextScreen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner. tvTextFrem.setLetterSpacing(progress / 100.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
