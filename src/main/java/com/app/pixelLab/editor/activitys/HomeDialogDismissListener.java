/*
 * Click handler for a HomeScreen dialog button. It only dismisses the dialog it was given.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.view.View;

public final class HomeDialogDismissListener implements View.OnClickListener {

	final HomeScreen homeScreen;

	final Dialog dialog;

	public HomeDialogDismissListener(HomeScreen homeScreen, Dialog dialog) {
		this.homeScreen = homeScreen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {

		dialog.dismiss();
	}
}
