/*
 * Applies a chosen portrait style by setting the background resource on ivBgPort and the style
 * resource on ivStyle.
 */
package com.app.pixelLab.editor.activitys;

public final class PortraitStyleSelectListener implements listeners.AspectRatioClickListener 
{
	final PortraitScreen owner;

	public PortraitStyleSelectListener(PortraitScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onItemClick(int bgResId, int styleResId) 
	{
		this.owner.ivBgPort.setImageResource(bgResId);
		this.owner.ivStyle.setImageResource(styleResId);
	}
}
