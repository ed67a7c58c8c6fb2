package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class FrameImageTarget extends u3.c_2<Bitmap> 
{
	final FrameScreen owner;

	/**
	 * Shows the loaded frame in ivFrame; clearing does nothing, so the bitmap stays set.
	 */
	@Override
	public void onResourceReady(Bitmap bitmap, v3.a_2<? super Bitmap> transition) 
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
