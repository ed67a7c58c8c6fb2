/*
 * After the interstitial finishes, puts the bitmap into the static SharedBitmapHolder.bitmap and
 * opens SaveAndShareScreen from the CropImageTask's screen. The Intent carries no extras, and the
 * holder is set just before the start.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;
import common.SharedBitmapHolder;

public final class SaveAdListener implements InterstitialCompleteCallback 
{
	final CropImageTask task;
	final Bitmap bitmap;

	public SaveAdListener(CropImageTask task, Bitmap bitmap) 
	{
		this.task = task;
		this.bitmap = bitmap;
	}

	@Override
	public void onInterstitislComplate() 
	{
		SharedBitmapHolder.bitmap = this.bitmap;
		Intent intent = new Intent(this.task.screen, SaveAndShareScreen.class);
		this.task.screen.startActivity(intent);
	}
}
