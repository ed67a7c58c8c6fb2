package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import views.BitmapResultListener;

/**
 * Carries the array and slot that receive a rendered bitmap. AdjustSaveTask polls delivered.
 */
public final class BitmapArrayHolder implements BitmapResultListener {

	public final int index;

	public final Bitmap[] bitmaps;

	/** Set once the capture has reported, even with a null bitmap. */
	public volatile boolean delivered;

	public BitmapArrayHolder(Bitmap[] bitmaps, int index) {
		this.index = index;
		this.bitmaps = bitmaps;
	}

	@Override
	public void onBitmapReady(Bitmap bitmap) {
		if (index == 0) {
			AdjustSaveTask.storeBitmap(bitmaps, bitmap);
		} else {
			TatooRenderTask.deliverBitmap(bitmaps, bitmap);
		}
		delivered = true;
	}
}
