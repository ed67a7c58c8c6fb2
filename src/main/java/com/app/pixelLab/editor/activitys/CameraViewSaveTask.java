/*
 * Captures the CustomeCameraScreen's finished-image layout as a bitmap, publishes it through
 * SharedBitmapHolder, then opens EditingScreen with the comeFormCropKey extra set to CustomCamera
 * and finishes the camera screen. doInBackground reruns itself on the UI thread to draw the view,
 * and onPostExecute does the hand-off.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.utils.AppHelper;
import common.SharedBitmapHolder;

public final class CameraViewSaveTask extends AsyncTask<String, Void, Bitmap> {

	final CustomeCameraScreen customeCameraScreen;

	public CameraViewSaveTask(CustomeCameraScreen cameraScreen) {
		customeCameraScreen = cameraScreen;
	}

	/**
	 * Draws the view into a new ARGB_8888 bitmap of its current size. A zero width or height makes
	 * createBitmap throw, which doInBackground catches and turns into a null result.
	 */
	public Bitmap getBitmapFromView(View view) {
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		view.draw(c);
		return b;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public Bitmap doInBackground(String... params) {
		// The view is drawn on the UI thread; the worker waits for that capture.
		if (!Looper.getMainLooper().isCurrentThread()) {
			return AppHelper.onUiThread(customeCameraScreen, () -> doInBackground(params));
		}
		customeCameraScreen.clCameraImageDone.setDrawingCacheEnabled(true);
		try {
			return getBitmapFromView(customeCameraScreen.clCameraImageDone);
		} catch (Exception e) {
			return null;
		} finally {
			customeCameraScreen.clCameraImageDone.setDrawingCacheEnabled(false);
		}
	}

	@Override
	public void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);

		// A null capture leaves the previous shared bitmap in place, but EditingScreen is still
		// opened.
		if (bitmap != null) {
			SharedBitmapHolder.bitmap = bitmap;

			Log.e("SaveDrip", "onPostExecute: new Drip bitmp generater i : " + bitmap);
		}
		Intent intent = new Intent(customeCameraScreen, EditingScreen.class);
		intent.putExtra("comeFormCropKey", "CustomCamera");
		customeCameraScreen.startActivity(intent);
		customeCameraScreen.finish();
	}
}
