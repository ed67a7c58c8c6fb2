/*
 * Click handler that treats a tap on its view as the back action of SpiralScreen.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class SpiralBackClickListener implements View.OnClickListener 
{
	final SpiralScreen owner;

	public SpiralBackClickListener(SpiralScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onClick(View view) 
	{
		this.owner.onBackPressed();
	}
}
