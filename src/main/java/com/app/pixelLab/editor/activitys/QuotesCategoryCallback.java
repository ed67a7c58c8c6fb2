package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.Toast;

import app.utils.AppHelper;
import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesCatModel;

public final class QuotesCategoryCallback implements xb.f_2<QuotesCatModel> 
{
	final AddTextScreen owner;

	public QuotesCategoryCallback(AddTextScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onResponse(xb.c_2<QuotesCatModel> call, xb.r0_2<QuotesCatModel> response) 
	{
		// Unlike onFailure, a response never dismisses the loader; quotedCates stays unchanged
		// when response.b is null.
		if (response.b != null) 
		{
			this.owner.quotedCates = ((QuotesCatModel)response.b).getData();
		}

	}

	@Override
	public void onFailure(xb.c_2<QuotesCatModel> call, Throwable error) 
	{
		AppHelper.dismissLoader();
		Toast.makeText(this.owner, "" + this.owner.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
		Log.e("quotesResponce", "onResponse: fail Category: " + error.getMessage());
	}
}
