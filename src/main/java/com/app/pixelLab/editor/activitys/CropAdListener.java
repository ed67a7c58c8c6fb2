/*
 * Runs once the interstitial finishes: stores the bitmap in the static SharedBitmapHolder.bitmap
 * and opens SaveAndShareScreen with an Intent that carries no extras.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import com.app.pixelLab.editor.adsHelpers.InterstitialCompleteCallback;
import common.SharedBitmapHolder;

public final class CropAdListener implements InterstitialCompleteCallback 
{
	final CropAndSaveTask task;
	final Bitmap bitmap;

	public CropAdListener(CropAndSaveTask task, Bitmap bitmap) 
	{
		this.task = task;
		this.bitmap = bitmap;
	}

	@Override
	public void onInterstitislComplate() 
	{
		// Needed because CropAndSaveTask left the unfiltered crop in the holder.
		SharedBitmapHolder.bitmap = this.bitmap;
		Intent intent = new Intent(this.task.owner, SaveAndShareScreen.class);
		this.task.owner.startActivity(intent);
	}
}
