/*
 * Adapter item-click callback that passes the clicked position and its string key straight to the
 * editing screen's itemClickOpration.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class EditingItemClickListener implements ItemClickListener {
    final EditingScreen outer;

    public EditingItemClickListener(EditingScreen editingScreen) {
        this.outer = editingScreen;
    }

    @Override
    public void onItemClick(int i, String str) {
        this.outer.itemClickOpration(i, str);
    }
}
