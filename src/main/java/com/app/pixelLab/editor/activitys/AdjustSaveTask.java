package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.view.View;

import com.app.pixelLab.editor.editers.PhotoEditorView;

import common.SharedBitmapHolder;

/**
 * Captures the rendered GL image, stores it in SharedBitmapHolder and finishes with RESULT_OK (-1)
 * and MESSAGE "done".
 */
public final class AdjustSaveTask extends AsyncTask<Void, Void, Bitmap> {

	final AdjustScreen adjustScreen;

	public AdjustSaveTask(AdjustScreen adjustScreen) {
		this.adjustScreen = adjustScreen;
	}

	/**
	 * Writes slot 0, which doInBackground returns once the capture has reported.
	 */
	public static void storeBitmap(Bitmap[] bitmaps, Bitmap bitmap) {
		setFirstElement(bitmaps, bitmap);
	}

	private static void setFirstElement(Bitmap[] bitmaps, Bitmap bitmap) {
		bitmaps[0] = bitmap;
	}

	@Override
	public void onPreExecute() {
	}

	@Override
	public Bitmap doInBackground(Void ... params) {

		Bitmap[] bitmaps = new Bitmap[]{null};
		PhotoEditorView view = adjustScreen.pvEditerAdjus;
		BitmapArrayHolder arrayHolder = new BitmapArrayHolder(bitmaps, 0);
		int visibility = view.glSurfaceView.getVisibility();

		// The capture is queued on the GL thread only while the surface is visible.
		if (visibility == View.VISIBLE) {
			GLSurfaceView surfaceView = view.glSurfaceView;
			com.google.android.gms.internal.measurement.BitmapCaptureCallback captureTask = new com.google.android.gms.internal.measurement.BitmapCaptureCallback(view, arrayHolder, 15);
			surfaceView.queueEvent(new x7.a_2(surfaceView, captureTask, 6));
		}

		// Wait until the GL thread has delivered the rendered bitmap, which may be null; nothing
		// comes when no capture was queued.
		while(visibility == View.VISIBLE && !arrayHolder.delivered) {
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		return bitmaps[0];
	}

	@Override
	public void onPostExecute(Bitmap bitmap) {
		if (bitmap != null) {
			SharedBitmapHolder.bitmap = bitmap;
		}

		Intent resultIntent = new Intent();
		resultIntent.putExtra("MESSAGE", "done");
		adjustScreen.setResult(Activity.RESULT_OK, resultIntent);
		adjustScreen.finish();
	}
}
