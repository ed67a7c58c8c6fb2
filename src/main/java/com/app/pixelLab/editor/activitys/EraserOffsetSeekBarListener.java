/*
 * Seek bar listener for the eraser screen whose three callbacks are all empty, so moving the bar
 * has no effect through this class.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

public final class EraserOffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EraserBgActivity owner;

    public EraserOffsetSeekBarListener ( final EraserBgActivity eraserBgActivity ) {
        owner = eraserBgActivity;
    }

    @Override
    public final void onProgressChanged ( final SeekBar seekBar , final int i , final boolean fromUser ) {
    }

    @Override
    public final void onStartTrackingTouch ( final SeekBar seekBar ) {
    }

    @Override
    public final void onStopTrackingTouch ( final SeekBar seekBar ) {
    }
}
