/*
 * Click listener that hands the segmented foreground to EraserBgActivity through its static
 * sourceBitmap. It then starts that activity for a result with request code 1024 and KEY_OPEN_FROM
 * set to "ValueWingsScreen".
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.view.View;

public final class WingsEraserClickListener implements View.OnClickListener {
    final WingsScreen wingsScreen;

    public WingsEraserClickListener(WingsScreen wingsScreen) {
        this.wingsScreen = wingsScreen;
    }

    @Override
    public void onClick(View view) {
        EraserBgActivity.sourceBitmap = this.wingsScreen.foreground;
        Intent intent = new Intent(this.wingsScreen, EraserBgActivity.class);
        intent.putExtra("KEY_OPEN_FROM", "ValueWingsScreen");
        wingsScreen.startActivityForResult(intent, 1024);
    }
}
