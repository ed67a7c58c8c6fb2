/*
 * Click handler that sends a tap on its view through AdjustScreen.onBackPressed, the same path the
 * system back key takes.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class AdjustBackClickListener implements View.OnClickListener {

	final AdjustScreen adjustScreen;

	public AdjustBackClickListener(AdjustScreen adjustScreen) {
		this.adjustScreen = adjustScreen;
	}

	@Override
	public void onClick(View view) {
		adjustScreen.onBackPressed();
	}
}
