/*
 * Applies the filter at the clicked list position; the item string is ignored and only the index
 * is passed on.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class FilterItemClickListener implements ItemClickListener {
    final FilterScreen owner;

    public FilterItemClickListener(FilterScreen filterScreen) {
        this.owner = filterScreen;
    }

    @Override
    public void onItemClick(int position, String item) {
        this.owner.setFilter(position);
    }
}
