/*
 * Click listener that builds a new FrameSaveTask on each click, because an AsyncTask instance can
 * be executed only once.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class FrameDownloadClickListener implements View.OnClickListener {
    final FrameScreen frameScreen;

    public FrameDownloadClickListener(FrameScreen frameScreen) {
        this.frameScreen = frameScreen;
    }

    @Override
    public void onClick(View view) {
        new FrameSaveTask(frameScreen).execute(new String[0]);
    }
}
