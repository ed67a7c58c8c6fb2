package com.app.pixelLab.editor.activitys;

import android.graphics.Color;

public final class PortraitColorFilterListener implements listeners.ItemClickListener 
{
	final PortraitScreen owner;

	public PortraitColorFilterListener(PortraitScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onItemClick(int position, String color) 
	{
		// Position 0 applies opaque white to both views; other items must hold a
		// color string that Color.parseColor accepts, or it throws.
		if (position == 0) 
		{
			this.owner.ivBgPort.setColorFilter(Color.WHITE);
			this.owner.ivStyle.setColorFilter(Color.WHITE);
		} else {
			this.owner.ivBgPort.setColorFilter(Color.parseColor(color));
			this.owner.ivStyle.setColorFilter(Color.parseColor(color));
		}

	}
}
