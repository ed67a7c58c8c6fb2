package com.app.pixelLab.editor.activitys;

import android.util.Log;

import puzzle.PuzzleLayout;
import puzzle.SlantPuzzleLayout;

public final class CollageThemeClickListener {

	final CollageScreen collageScreen;

	public CollageThemeClickListener(CollageScreen collageScreen) {
		this.collageScreen = collageScreen;
	}

	/**
	 * Type is 0 for SlantPuzzleLayout layouts and 1 otherwise. pieceSize is the bitmap count at click time.
	 * The layout is rebuilt, then photo loading is posted to run after that change.
	 */
	public void onItemClick(PuzzleLayout layout, int themeId) {

		if(layout instanceof SlantPuzzleLayout) {

			collageScreen.type = 0;

		} else {

			collageScreen.type = 1;
		}

		Log.e("checkType", "onItemClick: type here check  : " + collageScreen.type);
		Log.e("checkType", "onItemClick: type here  TheamId  : " + themeId);

		collageScreen.pieceSize = collageScreen.bitmaps.size();
		collageScreen.themeId = themeId;
		collageScreen.puzzleLayout = com.bumptech.glide.BitmapHelpers.collageLayout(
				collageScreen.type, collageScreen.pieceSize, collageScreen.themeId);

		collageScreen.initPuzzleLayout();
		collageScreen.puzzleView.post(new CollageThemeLoadPhotoRunnable(this));
	}

}
