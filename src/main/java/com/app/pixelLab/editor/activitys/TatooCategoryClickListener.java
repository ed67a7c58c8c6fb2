/*
 * Restarts sticker paging for a picked category.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

import java.util.ArrayList;

public final class TatooCategoryClickListener implements ItemClickListener {
    final TatooScreen outer;

    public TatooCategoryClickListener(TatooScreen tatooScreen) {
        this.outer = tatooScreen;
    }

    @Override
    public void onItemClick(int i, String str) {
        this.outer.page = 1;
        this.outer.totalPage = 1;
        // The empty list sends StickerPageCallback to its first-page branch, which sets totalPage
        // and builds a new adapter.
        this.outer.stickerList = new ArrayList();
        this.outer.sticerCatId = str;
        this.outer.set0PosApiCall(str, this.outer.page);
    }
}
