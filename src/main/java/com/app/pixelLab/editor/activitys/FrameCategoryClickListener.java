/*
 * Starts a fresh frame listing when a frame category is picked, from page one.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

import java.util.ArrayList;

public final class FrameCategoryClickListener implements ItemClickListener {
    final FrameScreen outer;

    public FrameCategoryClickListener(FrameScreen frameScreen) {
        this.outer = frameScreen;
    }

    @Override
    public void onItemClick(int i, String str) {
        // An empty list makes FrameImageCallback treat the next response as page one and build a
        // new adapter instead of appending.
        this.outer.bgFrameList = new ArrayList();
        this.outer.page = 1;
        this.outer.totalPage = 1;
        this.outer.frameCatId = str;
        this.outer.set0PosApiCall(str, this.outer.page);
    }
}
