/*
 * Click handler that hands a tap on its view to AddTextScreen.onBackPressed, so it takes the
 * screen's usual back path.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class AddTextBackClickListener implements View.OnClickListener {

	final AddTextScreen addTextScreen;

	public AddTextBackClickListener(AddTextScreen addTextScreen) {
		this.addTextScreen = addTextScreen;
	}

	@Override
	public void onClick(View view) {
		addTextScreen.onBackPressed();
	}
}
