/*
 * Passes the chosen drip style's item string to DripScreen, which applies it as the drip effect.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class DripStyleSelectListener implements ItemClickListener {
    final  DripScreen owner;

    public DripStyleSelectListener(DripScreen dripScreen) {
        owner = dripScreen;
    }

    @Override
    public void onItemClick(int position, String item) {
        owner.setDripEffect(item);
    }
}
