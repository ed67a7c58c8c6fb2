/*
 * Routes the filter screen's back button to the screen's own onBackPressed, so it matches the
 * system back key.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class FilterBackClickListener implements View.OnClickListener {
    final FilterScreen owner;

    public FilterBackClickListener(FilterScreen filterScreen) {
        this.owner = filterScreen;
    }

    @Override
    public void onClick(View v) {
        owner. onBackPressed();
    }
}
