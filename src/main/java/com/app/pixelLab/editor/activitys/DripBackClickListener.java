/*
 * Click handler that routes a tap on its view to DripScreen.onBackPressed, the same path as system
 * back.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class DripBackClickListener implements View.OnClickListener {

	final DripScreen dripScreen;

	public DripBackClickListener(DripScreen dripScreen) {
		this.dripScreen = dripScreen;
	}

	@Override
	public void onClick(View view) {
		dripScreen.onBackPressed();
	}
}
