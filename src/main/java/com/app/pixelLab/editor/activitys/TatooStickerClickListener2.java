package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class TatooStickerClickListener2 implements ItemClickListener {
    final TatooScreen outer;

    public TatooStickerClickListener2(TatooScreen tatooScreen) {
        this.outer = tatooScreen;
    }

    @Override
    public void onItemClick(int i, String str) {
        this.outer.doneClickFlag = true;
        this.outer.setSticer(str);
    }
}
