package com.app.pixelLab.editor.activitys;

import android.util.Log;

import com.app.pixelLab.editor.apiTools.apiModels.QuotesLanguageModel;

public final class QuotesLanguageCallback implements xb.f_2<QuotesLanguageModel> 
{
	final AddTextScreen owner;

	public QuotesLanguageCallback(AddTextScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onResponse(xb.c_2<QuotesLanguageModel> call, xb.r0_2<QuotesLanguageModel> response) 
	{
		if (response.b != null) 
		{
			this.owner.quotedLanguage = ((QuotesLanguageModel)response.b).getData();
			// The first language becomes languageId; an empty data list makes get(0) throw
			// IndexOutOfBoundsException.
			this.owner.languageId = ((QuotesLanguageModel.Datum)((QuotesLanguageModel)response.b).getData().get(0)).getId();
		}

	}

	@Override
	public void onFailure(xb.c_2<QuotesLanguageModel> call, Throwable error) 
	{
		// Failure only logs; no loader is dismissed and no toast is shown.
		Log.e("quotesResponce", "onResponse: fail Language: " + error.getMessage());
	}
}
