/*
 * Shares the picture that SaveAndShareScreen currently holds when the attached view is clicked,
 * using the screen as context.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

import app.utils.AppHelper;

/**
 * Share button of SaveAndShareScreen: shares the shown picture.
 */
public final class ShareImageClickListener implements View.OnClickListener {
    final SaveAndShareScreen owner;

    public ShareImageClickListener(SaveAndShareScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // comingBitmap is read at click time, so the latest bitmap is shared.
        AppHelper.shareBitmap(owner, owner.comingBitmap);
    }
}
