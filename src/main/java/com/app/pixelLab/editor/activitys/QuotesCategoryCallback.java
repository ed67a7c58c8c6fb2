/*
 * Retrofit callback that stores the quote categories on AddTextScreen as quotedCates. A failure
 * dismisses the loader, shows a generic error toast and logs the message.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.Toast;

import app.utils.AppHelper;
import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesCatModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuotesCategoryCallback implements Callback<QuotesCatModel> 
{
	final AddTextScreen owner;

	public QuotesCategoryCallback(AddTextScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onResponse(Call<QuotesCatModel> call, Response<QuotesCatModel> response) 
	{
		// Unlike onFailure, a response never dismisses the loader; quotedCates stays unchanged
		// when response.body() is null.
		if (response.body() != null) 
		{
			// The returned list replaces the old one as is, even when it is empty.
			this.owner.quotedCates = response.body().getData();
		}

	}

	@Override
	public void onFailure(Call<QuotesCatModel> call, Throwable error) 
	{
		AppHelper.dismissLoader();
		Toast.makeText(this.owner, "" + this.owner.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
		Log.e("quotesResponce", "onResponse: fail Category: " + error.getMessage());
	}
}
