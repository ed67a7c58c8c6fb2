/*
 * Sticker list click handler that sets TatooScreen's doneClickFlag, then hands the tapped item's
 * data string to setSticer.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class TatooStickerClickListener implements ItemClickListener {

	final TatooScreen tatooScreen;

	public TatooStickerClickListener(TatooScreen tatooScreen) {
		this.tatooScreen = tatooScreen;
	}

	@Override
	public void onItemClick(int position, String data) {
		tatooScreen.doneClickFlag = true;
		tatooScreen.setSticer(data);
	}
}
