/*
 * Export click handler that renders RatioScreen's wrapper layout to a bitmap on the UI thread and
 * passes that single bitmap to a new RatioFilterTask as its one-element argument array.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

public final class RatioExportClickListener implements View.OnClickListener {

	final RatioScreen ratioScreen;

	public RatioExportClickListener(RatioScreen ratioScreen) {
		this.ratioScreen = ratioScreen;
	}

	@Override
	public void onClick(View view) {
		AsyncTask task = new RatioFilterTask(ratioScreen);
		Bitmap[] bitmaps = new Bitmap[1];
		bitmaps[0] = ratioScreen.getBitmapFromView(ratioScreen.flWrapper);
		task.execute(bitmaps);
	}
}
