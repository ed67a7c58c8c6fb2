/*
 * Item click listener tied to one filter code. Each click passes the clicked item's string and
 * that stored code to CustomeCameraScreen.setCameraFilter, and the position is ignored.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class CameraFilterItemClickListener implements ItemClickListener {
    final CustomeCameraScreen customeCameraScreen;
    final int filterCode;

    public CameraFilterItemClickListener(CustomeCameraScreen customeCameraScreen, int filterCode) {
        this.customeCameraScreen = customeCameraScreen;
        this.filterCode = filterCode;
    }

    @Override
    public void onItemClick(int position, String fromAsset) {
        this.customeCameraScreen.setCameraFilter(fromAsset, filterCode);
    }
}
