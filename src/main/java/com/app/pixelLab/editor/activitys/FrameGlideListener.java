/*
 * Glide request listener for frame images that only observes. Returning false from both callbacks
 * lets Glide deliver the bitmap or the failure to the request's target as usual, and nothing is
 * logged or changed here.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FrameGlideListener implements RequestListener<Bitmap> 
{
	final FrameScreen owner;

	public FrameGlideListener(FrameScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) 
	{
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) 
	{
		return false;
	}
}
