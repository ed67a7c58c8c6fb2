/*
 * Glide target for a chosen background. On load it halves the bitmap's size, keeps the result in
 * the screen's imgBlurBg and shows it in ivCover, with a toast if any step throws.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import app.utils.AppHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundImageTarget extends CustomTarget<Bitmap> 
{
	final BackgraundScreen owner;

	@Override
	public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) 
	{
		try 
		{
			Log.e("checkBitmapBg", "onResourceReady: bitmap is ready to load :" + bitmap);
			// Both sides are halved, e.g. a 2000x1200 bitmap is asked for at 1000x600;
			// resizeKeepAspect decides the final size.
			Bitmap newReselutionBitmp = AppHelper.resizeKeepAspect(bitmap,bitmap.getWidth() / 2, bitmap.getHeight() / 2);
			this.owner.imgBlurBg = newReselutionBitmp;
			this.owner.ivCover.setImageBitmap(AppHelper.blurBitmap(this.owner, this.owner.imgBlurBg, this.owner.radius));
			this.owner.ivCover.setImageBitmap(newReselutionBitmp);
		} catch (Exception e) 
		{
			// Any exception from resizing or blurring ends here, so ivCover keeps whatever it
			// showed before.
			Toast.makeText(this.owner, "Backgraund not supported.", Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	public void onLoadCleared(Drawable placeholder) 
	{
	}

	public BackgroundImageTarget(BackgraundScreen screen) 
	{
		this.owner = screen;
	}
}
