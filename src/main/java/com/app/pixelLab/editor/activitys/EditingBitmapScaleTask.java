/*
 * Scales the bitmap handed to it off the main thread, then sets the result as the source of
 * EditingScreen's photoEditerView.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;

public final class EditingBitmapScaleTask extends AsyncTask<Bitmap, Void, Bitmap> 
{
	final EditingScreen owner;

	public EditingBitmapScaleTask(EditingScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onPreExecute() 
	{
	}

	@Override
	public Bitmap doInBackground(Bitmap... bitmaps) 
	{
		Bitmap newBitmap = null;

		try 
		{
			newBitmap = bitmaps[0];
			float width = newBitmap.getWidth();
			float height = newBitmap.getHeight();
			int maxSize = 1280;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) 
			{
				// below API 27 the image is shrunk so that neither side exceeds maxSize
				float imgRatio = Math.max(width / maxSize, height / maxSize);
				if (imgRatio > 1.0F)
				{
					newBitmap = Bitmap.createScaledBitmap(newBitmap, (int)(width / imgRatio), (int)(height / imgRatio), false);
				}
			} else 
			{
				// From API 27 on, a copy of the same size is made and no size limit applies.
				newBitmap = Bitmap.createScaledBitmap(newBitmap, (int)width, (int)height, false);
			}

			return newBitmap;
		} catch (Exception e) 
		{
			e.printStackTrace();
			// On any exception the result is null, and onPostExecute still passes that null on.
			return null;
		}
	}

	@Override
	public void onPostExecute(Bitmap bitmap) 
	{
		this.owner.photoEditerView.setImageSource(bitmap);
	}
}
