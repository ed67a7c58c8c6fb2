/*
 * Click handler that treats a tap on its view as the back action of TutorialListingScreen.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class TutorialListingBackClickListener implements View.OnClickListener 
{
	final TutorialListingScreen owner;

	public TutorialListingBackClickListener(TutorialListingScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onClick(View view) 
	{
		this.owner.onBackPressed();
	}
}
