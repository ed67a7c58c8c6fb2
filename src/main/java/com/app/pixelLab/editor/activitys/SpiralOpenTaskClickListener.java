package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class SpiralOpenTaskClickListener implements View.OnClickListener 
{
	final SpiralScreen owner;

	public SpiralOpenTaskClickListener(SpiralScreen screen) 
	{
		this.owner = screen;
	}

	/**
	 * Each click starts a new SpiralCaptureTask with a null second argument.
	 */
	@Override
	public void onClick(View view) 
	{
		(new SpiralCaptureTask(this.owner, null)).execute(new String[0]);
	}
}
