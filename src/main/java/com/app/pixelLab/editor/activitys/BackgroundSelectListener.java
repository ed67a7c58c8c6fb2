/*
 * Applies the tapped background's image URL through BackgraundScreen.setbg; the position is
 * ignored.
 */
package com.app.pixelLab.editor.activitys;

public final class BackgroundSelectListener implements listeners.ItemClickListener 
{
	final BackgraundScreen owner;

	public BackgroundSelectListener(BackgraundScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onItemClick(int position, String imageUrl) 
	{
		this.owner.setbg(imageUrl);
	}
}
