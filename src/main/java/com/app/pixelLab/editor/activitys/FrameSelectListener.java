/*
 * Passes the tapped frame's string to FrameScreen.setFrame; the position is ignored.
 */
package com.app.pixelLab.editor.activitys;

public final class FrameSelectListener implements listeners.ItemClickListener 
{
	final FrameScreen owner;

	public FrameSelectListener(FrameScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onItemClick(int position, String frame) 
	{
		this.owner.setFrame(frame);
	}
}
