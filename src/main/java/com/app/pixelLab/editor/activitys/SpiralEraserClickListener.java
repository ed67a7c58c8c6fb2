/*
 * Opens the eraser screen on the spiral screen's foreground cut-out.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.view.View;

public final class SpiralEraserClickListener implements View.OnClickListener {
    final SpiralScreen outer;

    public SpiralEraserClickListener(SpiralScreen spiralScreen) {
        this.outer = spiralScreen;
    }

    @Override
    public void onClick(View view) {
        // The bitmap goes through a static field, not the intent. The extra names the caller, and
        // 1024 is the request code the result comes back with.
        EraserBgActivity.sourceBitmap = this.outer.foreground;
        Intent intent = new Intent(this.outer, EraserBgActivity.class);
        intent.putExtra("KEY_OPEN_FROM", "SpiralScreen");
        this.outer.startActivityForResult(intent, 1024);
    }
}
