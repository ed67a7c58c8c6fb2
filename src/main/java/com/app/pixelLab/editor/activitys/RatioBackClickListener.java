/*
 * Click handler that routes a tap on its view to RatioScreen.onBackPressed, the same path as
 * system back.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class RatioBackClickListener implements View.OnClickListener {

	final RatioScreen ratioScreen;

	public RatioBackClickListener(RatioScreen ratioScreen) {
		this.ratioScreen = ratioScreen;
	}

	@Override
	public void onClick(View view) {
		ratioScreen.onBackPressed();
	}
}
