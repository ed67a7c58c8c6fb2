/*
 * Runs when the loading dialog closes. If the loader set showDialog, it shows an import-error
 * toast and finishes EraserBgActivity; otherwise it shows the prepared image through
 * setImageBitmap.
 */
package com.app.pixelLab.editor.activitys;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

import com.app.pixelLab.editor.R;

public final class EraserDismissListener implements DialogInterface.OnDismissListener 
{
	final EraserBgActivity owner;

	public EraserDismissListener(EraserBgActivity activity) 
	{
		this.owner = activity;
	}

	@Override
	@SuppressLint("WrongConstant")
	public void onDismiss(DialogInterface dialog) 
	{
		if (this.owner.showDialog) 
		{
			Toast.makeText(this.owner, this.owner.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
			this.owner.finish();
		} else 
		{
			this.owner.setImageBitmap();
		}

	}
}
