/*
 * Starts a new ViewBitmapTask for the filter screen on each apply tap; every tap launches a
 * separate task.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class FilterApplyClickListener implements View.OnClickListener {
    final FilterScreen owner;

    public FilterApplyClickListener(FilterScreen filterScreen) {
        this.owner = filterScreen;
    }

    @Override
    public void onClick(View v) {
        new ViewBitmapTask(owner).execute(new String[0]);
    }
}
