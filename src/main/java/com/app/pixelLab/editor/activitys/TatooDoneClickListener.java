/*
 * On done, clears the sticker selection and puts the editor into capture mode before redrawing,
 * then renders the stickers with TatooRenderTask.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class TatooDoneClickListener implements View.OnClickListener {
    final TatooScreen owner;

    public TatooDoneClickListener(TatooScreen tatooScreen) {
        this.owner = tatooScreen;
    }

    @Override
    public void onClick(View v) {
        owner.pvEditor.setHandlingSticker(null);
        owner.pvEditor.captureMode = true;
        owner.pvEditor.invalidate();
        if (owner.doneClickFlag) {
            if (!this.owner.pvEditor.getStickers().isEmpty()) {
                new TatooRenderTask(owner).execute(new Void[0]);
                return;
            }
            return;
        }
        // With doneClickFlag off the screen simply closes; with it on and no stickers, nothing
        // further happens.
        owner.finish();

    }
}
