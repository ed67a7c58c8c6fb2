/*
 * Click listener that clears the frame overlay by setting ivFrame's bitmap to null; no other view
 * is touched.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class FrameClearClickListener implements View.OnClickListener {
    final FrameScreen frameScreen;

    public FrameClearClickListener(FrameScreen frameScreen) {
        this.frameScreen = frameScreen;
    }

    @Override
    public void onClick(View view) {
        this.frameScreen.ivFrame.setImageBitmap(null);
    }
}
