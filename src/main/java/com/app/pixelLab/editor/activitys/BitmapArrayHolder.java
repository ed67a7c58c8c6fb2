package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import views.BitmapResultListener;

/**
 * Carries the array and slot that receive a rendered bitmap. AdjustSaveTask polls slot 0.
 */
public final class BitmapArrayHolder implements BitmapResultListener {

	public final int index;

	public final Bitmap[] bitmaps;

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
	}
}
