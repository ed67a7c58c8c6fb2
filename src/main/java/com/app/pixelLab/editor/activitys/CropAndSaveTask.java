/*
 * Background task that crops the image shown in CropImageScreen, limits very wide crops and runs a
 * filter on the result. On a non-null result it shows an interstitial whose CropAdListener opens
 * the save screen. A loader covers the work from onPreExecute until onPostExecute.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.utils.AppHelper;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import common.SharedBitmapHolder;
import filters.ImageFilterOperation;
import filters.FilterProcessor;

public final class CropAndSaveTask extends AsyncTask<Void, Void, Bitmap> 
{
	final CropImageScreen owner;

	public CropAndSaveTask(CropImageScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onPreExecute() 
	{
		AppHelper.showLoader(this.owner);
	}

	@Override
	public Bitmap doInBackground(Void... params) 
	{
		Bitmap bitmap = this.owner.cropImageView.getCroppedImage();
		SharedBitmapHolder.bitmap = bitmap;
		// Only crops wider than 4192 px go through scaleToMaxDimension. The value passed is the
		// height the crop would have at a 4192 px width, e.g. 8384x6000 gives 6000 * 4192 / 8384 =
		// 3000.
		if (SharedBitmapHolder.bitmap.getWidth() > 4192) 
		{
			try 
			{
				int width = SharedBitmapHolder.bitmap.getWidth();
				int height = SharedBitmapHolder.bitmap.getHeight() * 4192 / width;
				SharedBitmapHolder.bitmap = AppHelper.scaleToMaxDimension(SharedBitmapHolder.bitmap, height);
			} catch (Exception e) 
			{

				// If scaling throws, the unscaled crop is used instead.
				SharedBitmapHolder.bitmap = this.owner.cropImageView.getCroppedImage();
			}
		} else 
		{
			SharedBitmapHolder.bitmap = this.owner.cropImageView.getCroppedImage();
		}

		ImageFilterOperation filterOperation = new ImageFilterOperation(this.owner, 1, SharedBitmapHolder.bitmap);
		FilterProcessor processor = new FilterProcessor(filterOperation);
		return processor.apply(2, 90);
	}

	@Override
	public void onPostExecute(Bitmap bitmap) 
	{
		AppHelper.dismissLoader();
		if (bitmap != null) 
		{
			InterstitialAdsManager.show_Interstitial(this.owner, new CropAdListener(this, bitmap));
			this.owner.finish();
		} else 
		{
			Toast.makeText(this.owner, "fail to create a painting.", Toast.LENGTH_SHORT).show();
		}
	}
}
