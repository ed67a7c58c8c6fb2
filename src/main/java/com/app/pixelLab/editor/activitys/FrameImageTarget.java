/*
 * Glide target that shows a loaded frame bitmap in FrameScreen's ivFrame. onLoadCleared does
 * nothing, so ivFrame keeps the bitmap after the request is cleared.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FrameImageTarget extends CustomTarget<Bitmap> 
{
	final FrameScreen owner;

	@Override
	public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) 
	{
		this.owner.ivFrame.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadCleared(Drawable placeholder) 
	{
	}

	public FrameImageTarget(FrameScreen screen) 
	{
		this.owner = screen;
	}
}
