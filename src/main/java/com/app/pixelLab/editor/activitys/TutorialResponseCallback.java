package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.view.View;
import app.utils.AppHelper;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;

public final class TutorialResponseCallback implements xb.f_2<TutorialModel> 
{
	final TutorialListingScreen owner;

	public TutorialResponseCallback(TutorialListingScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onFailure(xb.c_2<TutorialModel> call, Throwable error) 
	{
		// The loader is dismissed on both paths; a failure only logs and leaves the list and views
		// as they were.
		AppHelper.dismissLoader();
		Log.e("callApiTutorial", "onResponse: chec result : " + error.getMessage());
	}

	@Override
	public void onResponse(xb.c_2<TutorialModel> call, xb.r0_2<TutorialModel> response) 
	{
		AppHelper.dismissLoader();
		// Nothing changes when response.b is null.
		if (((TutorialModel)response.b) != null) 
		{
			this.owner.tutorialList = ((TutorialModel)response.b).getData().getRemedy();
			// The list is stored on the owner first; an empty list shows noTutorial in place of
			// rvTutorial.
			if (this.owner.tutorialList.size() == 0) 
			{
				this.owner.noTutorial.setVisibility(View.VISIBLE);
				this.owner.rvTutorial.setVisibility(View.GONE);
			} else 
			{
				this.owner.noTutorial.setVisibility(View.GONE);
				this.owner.rvTutorial.setVisibility(View.VISIBLE);
				TutorialListingScreen screen = this.owner;
				screen.setTutorialAdapter(screen.tutorialList);
			}

		}
	}
}
