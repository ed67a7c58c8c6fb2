/*
 * Makes the back button on the save-and-share screen act like the system back key by calling
 * onBackPressed.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class SaveAndShareBackClickListener implements View.OnClickListener {
    final SaveAndShareScreen owner;

    public SaveAndShareBackClickListener(SaveAndShareScreen saveAndShareScreen) {
        this.owner = saveAndShareScreen;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
