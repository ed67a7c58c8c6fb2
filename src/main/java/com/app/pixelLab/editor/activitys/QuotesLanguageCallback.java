/*
 * Retrofit callback that stores the quote languages on AddTextScreen and takes the first
 * language's id as languageId; a failure is only logged.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;

import com.app.pixelLab.editor.apiTools.apiModels.QuotesLanguageModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuotesLanguageCallback implements Callback<QuotesLanguageModel> 
{
	final AddTextScreen owner;

	public QuotesLanguageCallback(AddTextScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onResponse(Call<QuotesLanguageModel> call, Response<QuotesLanguageModel> response) 
	{
		if (response.body() != null) 
		{
			this.owner.quotedLanguage = response.body().getData();
			// An empty data list makes get(0) throw IndexOutOfBoundsException after quotedLanguage
			// has already been replaced.
			this.owner.languageId = response.body().getData().get(0).getId();
		}

	}

	@Override
	public void onFailure(Call<QuotesLanguageModel> call, Throwable error) 
	{
		Log.e("quotesResponce", "onResponse: fail Language: " + error.getMessage());
	}
}
