/*
 * Makes the back button on the creations screen act like the system back key by calling
 * onBackPressed.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class MyCreationBackClickListener implements View.OnClickListener {
    final MyCreationScreen owner;

    public MyCreationBackClickListener(MyCreationScreen myCreationScreen) {
        this.owner = myCreationScreen;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
