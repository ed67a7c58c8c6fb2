/*
 * Sends TatooScreen's back button to its onBackPressed, so it behaves like the system back key.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class TatooBackClickListener implements View.OnClickListener {
    final TatooScreen owner;

    public TatooBackClickListener(TatooScreen tatooScreen) {
        this.owner = tatooScreen;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
