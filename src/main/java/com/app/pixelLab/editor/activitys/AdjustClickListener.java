/*
 * Starts a new AdjustSaveTask, with no parameters, for the owning AdjustScreen each time the view
 * is clicked.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class AdjustClickListener implements View.OnClickListener {
    final AdjustScreen owner;

    public AdjustClickListener ( final AdjustScreen adjustScreen ) {
        owner = adjustScreen;
    }

    @Override
    public final void onClick ( final View view ) {
        new AdjustSaveTask(this.owner).execute(new Void[0]);
    }
}
