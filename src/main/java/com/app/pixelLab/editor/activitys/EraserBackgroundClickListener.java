/*
 * Click listener that calls EraserBgActivity.changeBG on every click, whichever view was clicked.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class EraserBackgroundClickListener implements View.OnClickListener {
    final EraserBgActivity eraserBgActivity;

    public EraserBackgroundClickListener(EraserBgActivity eraserBgActivity) {
        this.eraserBgActivity = eraserBgActivity;
    }

    @Override
    public void onClick(View view) {
        this.eraserBgActivity.changeBG();
    }
}
