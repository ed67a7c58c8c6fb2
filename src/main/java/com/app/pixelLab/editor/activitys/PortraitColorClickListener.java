/*
 * Sets the portrait screen's background color from a palette item.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Color;

import listeners.ItemClickListener;

public final class PortraitColorClickListener implements ItemClickListener {
    final PortraitScreen outer;

    public PortraitColorClickListener(PortraitScreen portraitScreen) {
        this.outer = portraitScreen;
    }

    @Override
    public void onItemClick(int i, String str) {
        // Position 0 is fixed to white. Any other position must hold a string that
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (i == 0) {
            this.outer.bgColor.setBackgroundColor(Color.WHITE);
        } else {
            this.outer.bgColor.setBackgroundColor(Color.parseColor(str));
        }
    }
}
