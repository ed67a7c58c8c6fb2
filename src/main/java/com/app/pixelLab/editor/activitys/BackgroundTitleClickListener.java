/*
 * On a category tap, stores its numeric id and restarts paging at page 1 with an empty list.
 */
package com.app.pixelLab.editor.activitys;

import java.util.ArrayList;

public final class BackgroundTitleClickListener implements listeners.ItemClickListener 
{
	final BackgraundScreen owner;

	public BackgroundTitleClickListener(BackgraundScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onItemClick(int position, String bgId) {
		this.owner.selectedBgId = Integer.parseInt(bgId);
		// An empty, non-null list makes BackgroundImagesCallback replace the list rather than
		// append to it.
		this.owner.bgImagesList = new ArrayList<>();
		this.owner.totalPages = 1;
		this.owner.page = 1;
		this.owner.set0PosApiCall(bgId, "titleClick", this.owner.page);
	}
}
