/*
 * Failure listener that forwards any task failure to WingsScreen.displayFailure, discarding the
 * exception itself.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnFailureListener;

public final class WingsFailureListener implements OnFailureListener {
    final WingsScreen wingsScreen;

    public WingsFailureListener(WingsScreen wingsScreen) {
        this.wingsScreen = wingsScreen;
    }

    @Override
    public void onFailure(Exception result) {
        this.wingsScreen.displayFailure();
    }
}
