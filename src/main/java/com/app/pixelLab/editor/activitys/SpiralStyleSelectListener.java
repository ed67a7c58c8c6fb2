/*
 * Applies a spiral style by setting the front image on the static SpiralScreen.ivFront and the
 * back image on ivBack. It gives ivBack a new touch.TouchListener and keeps both views at the
 * shared scale stored in myscalX and myScalY.
 */
package com.app.pixelLab.editor.activitys;

public final class SpiralStyleSelectListener implements listeners.AspectRatioClickListener 
{
	final SpiralScreen owner;

	public SpiralStyleSelectListener(SpiralScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onItemClick(int backResId, int frontResId) 
	{
		SpiralScreen.ivFront.setImageResource(frontResId);
		this.owner.ivBack.setImageResource(backResId);
		this.owner.ivBack.setOnTouchListener(new touch.TouchListener(this.owner, true));
		// reuse the scale already applied, or remember the current one
		if (this.owner.myscalX != 0.0F && this.owner.myScalY != 0.0F) 
		{
			SpiralScreen.ivFront.setScaleX(this.owner.myscalX);
			SpiralScreen.ivFront.setScaleY(this.owner.myScalY);
			this.owner.ivBack.setScaleX(this.owner.myscalX);
			this.owner.ivBack.setScaleY(this.owner.myScalY);
		} else 
		{
			// On the first pick both stored scales are 0, so ivFront's present scale, e.g. 1.0, is
			// recorded and ivBack's scale is left untouched.
			this.owner.myscalX = SpiralScreen.ivFront.getScaleX();
			this.owner.myScalY = SpiralScreen.ivFront.getScaleY();
		}

	}
}
