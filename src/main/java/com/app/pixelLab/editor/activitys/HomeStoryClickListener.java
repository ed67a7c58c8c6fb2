/*
 * Story list click handler that publishes the whole story list through SharedBitmapHolder and
 * opens ViewStoryScreen at the tapped position, passed as the passPosition extra.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;

import java.util.ArrayList;

import common.SharedBitmapHolder;
import listeners.ItemClickListener;

public final class HomeStoryClickListener implements ItemClickListener {

	final HomeScreen homeScreen;

	final ArrayList storyList;

	public HomeStoryClickListener(HomeScreen homeScreen, ArrayList storyList) {
		this.homeScreen = homeScreen;
		this.storyList = storyList;
	}

	@Override
	public void onItemClick(int position, String data) {
		// The list goes through the static holder, not the intent; only the position travels in
		// the extras.
		SharedBitmapHolder.storyList = storyList;
		Intent intent = new Intent(homeScreen, ViewStoryScreen.class);
		intent.putExtra("passPosition", position);
		homeScreen.startActivity(intent);
	}
}
