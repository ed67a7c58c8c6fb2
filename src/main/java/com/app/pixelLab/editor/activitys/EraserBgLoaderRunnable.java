/*
 * Prepares the eraser screen's image off the UI thread. It keeps a mutable copy of the static
 * source bitmap, surrounds the source with a transparent border, fits it to the screen's width and
 * height, and finally dismisses the progress dialog. A null source, an exception or running out of
 * memory sets showDialog, the flag EraserDismissListener checks to finish instead of showing the
 * image.
 */
package com.app.pixelLab.editor.activitys;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import eraser.BitmapResizer;

public final class EraserBgLoaderRunnable implements Runnable 
{
	final EraserBgActivity owner;
	final ProgressDialog dialog;

	public EraserBgLoaderRunnable(EraserBgActivity activity, ProgressDialog dialog) 
	{
		this.owner = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() 
	{
		try 
		{
			if (EraserBgActivity.sourceBitmap == null) 
			{
				this.owner.showDialog = true;
			} else 
			{
				this.owner.orgBitmap = EraserBgActivity.sourceBitmap.copy(EraserBgActivity.sourceBitmap.getConfig(), true);
				this.owner.getResources();
				// transparent border of 42dp around the source image
				int padding = (int)(Resources.getSystem().getDisplayMetrics().density * 42.0F);
				EraserBgActivity.orgBitWidth = EraserBgActivity.sourceBitmap.getWidth();
				EraserBgActivity.orgBitHeight = EraserBgActivity.sourceBitmap.getHeight();
				Bitmap paddedBitmap = Bitmap.createBitmap(EraserBgActivity.sourceBitmap.getWidth() + padding + padding, EraserBgActivity.sourceBitmap.getHeight() + padding + padding, EraserBgActivity.sourceBitmap.getConfig());
				Canvas canvas = new Canvas(paddedBitmap);
				canvas.drawColor(0);
				float offset = (float)padding;
				canvas.drawBitmap(EraserBgActivity.sourceBitmap, offset, offset, null);
				EraserBgActivity.sourceBitmap = paddedBitmap;
				// The bitmap is resized when either side exceeds the target or both sides are
				// below it. One that fits with a side exactly equal to the target is left as is.
				if (paddedBitmap.getWidth() > this.owner.width || EraserBgActivity.sourceBitmap.getHeight() > this.owner.height)
				{
					EraserBgActivity.sourceBitmap = BitmapResizer.resize(EraserBgActivity.sourceBitmap, this.owner.width, this.owner.height);
				} else if (EraserBgActivity.sourceBitmap.getWidth() < this.owner.width && EraserBgActivity.sourceBitmap.getHeight() < this.owner.height) 
				{
						EraserBgActivity.sourceBitmap = BitmapResizer.resize(EraserBgActivity.sourceBitmap, this.owner.width, this.owner.height);
				}
			}

			// The one-second pause also runs when the source is null and delays the final dismiss.
			Thread.sleep(1000L);
		} catch (OutOfMemoryError e) 
		{
			e.printStackTrace();
			this.owner.showDialog = true;
			this.dialog.dismiss();

		} catch (Exception e) 
		{
			e.printStackTrace();
			this.owner.showDialog = true;
			this.dialog.dismiss();
		}

		this.dialog.dismiss();
	}
}
