/*
 * Retrofit callback for the tutorial list. Both outcomes dismiss the loader, a failure is only
 * logged, and a response's getData().getRemedy() list becomes tutorialList. An empty list shows
 * the noTutorial view in place of rvTutorial; otherwise rvTutorial is shown and filled by
 * setTutorialAdapter.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.view.View;
import app.utils.AppHelper;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TutorialResponseCallback implements Callback<TutorialModel> 
{
	final TutorialListingScreen owner;

	public TutorialResponseCallback(TutorialListingScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onFailure(Call<TutorialModel> call, Throwable error) 
	{
		AppHelper.dismissLoader();
		Log.e("callApiTutorial", "onResponse: chec result : " + error.getMessage());
	}

	@Override
	public void onResponse(Call<TutorialModel> call, Response<TutorialModel> response) 
	{
		AppHelper.dismissLoader();
		// Nothing changes when response.body() is null.
		if (response.body() != null) 
		{
			// The list is stored even when empty, replacing any earlier one.
			this.owner.tutorialList = response.body().getData().getRemedy();
			if (this.owner.tutorialList.size() == 0) 
			{
				this.owner.noTutorial.setVisibility(View.VISIBLE);
				this.owner.rvTutorial.setVisibility(View.GONE);
			} else 
			{
				this.owner.noTutorial.setVisibility(View.GONE);
				this.owner.rvTutorial.setVisibility(View.VISIBLE);
				this.owner.setTutorialAdapter(this.owner.tutorialList);
			}

		}
	}
}
