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
		// Position 0 applies -1, the int for opaque white, to both views; other items must hold a
		// color string that Color.parseColor accepts, or it throws.
		if (position == 0) 
		{
			this.owner.ivBgPort.setColorFilter(-1);
			this.owner.ivStyle.setColorFilter(-1);
		} else {
			this.owner.ivBgPort.setColorFilter(Color.parseColor(color));
			this.owner.ivStyle.setColorFilter(Color.parseColor(color));
		}

	}
}
