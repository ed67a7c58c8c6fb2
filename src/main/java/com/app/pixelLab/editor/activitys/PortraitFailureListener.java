/*
 * Reports a failed Huawei task on PortraitScreen through displayFailure; the exception itself is
 * neither read nor logged.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnFailureListener;

public final class PortraitFailureListener implements OnFailureListener 
{
	final PortraitScreen owner;

	public PortraitFailureListener(PortraitScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onFailure(Exception e) 
	{
		this.owner.displayFailure();
	}
}
