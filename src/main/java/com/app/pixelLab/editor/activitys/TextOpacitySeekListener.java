/*
 * Maps the seek bar to the alpha of the text shadow and reapplies the shadow layer with the
 * current radius, offsets and shadow color.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.SeekBar;

public final class TextOpacitySeekListener implements SeekBar.OnSeekBarChangeListener{
    final AddTextScreen owner;

    public TextOpacitySeekListener(AddTextScreen addTextScreen) {
        this.owner = addTextScreen;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.e("checkOpacity", "onProgressChanged: check ppacity : " + progress);
        // The scale is inverted: progress 0 gives 100 and alpha 200, and progress 94 gives 6 and
        // alpha 12; from 95 up the value is 5 or less and the shadow is left unchanged.
        int calulation = 100 - progress;
        if (calulation > 5) {
            owner.selectedAlpha = calulation * 2;
            int finalColor = owner. getColorWithAlpha(owner.shadowColorSelected, owner.selectedAlpha);
            // A radius of 0 removes a shadow layer, so before any radius is chosen 5 is used to
            // keep the alpha change visible.
            if (owner.shadowRadius != 0.0f) {
                owner.tvTextFrem.setShadowLayer(owner.shadowRadius, owner.dx, owner.dy, finalColor );
            } else {
                owner.tvTextFrem.setShadowLayer(5.0f, owner.dx, owner.dy,finalColor);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
