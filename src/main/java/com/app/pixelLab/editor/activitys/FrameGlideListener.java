package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

public final class FrameGlideListener implements t3.f_2<Bitmap> 
{
	final FrameScreen owner;

	public FrameGlideListener(FrameScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public boolean onResourceReady(Bitmap resource, Object model, u3.f_2<Bitmap> target, f3.a_2 dataSource, boolean isFirstResource) 
	{
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, u3.f_2<Bitmap> target, boolean isFirstResource) 
	{
		return false;
	}
}
