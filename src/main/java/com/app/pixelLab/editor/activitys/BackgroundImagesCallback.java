/*
 * Retrofit callback for one page of background images requested by BackgraundScreen. A non-empty
 * page advances page to pageAdd + 1, then does one of two things. If the list already shown has
 * items, it appends to that list and refreshes bagroungsAdapter. If the list is null or empty, it
 * replaces the list, reads totalPages and builds a new adapter. isLoading is cleared on failure
 * and on a non-empty page, and both callbacks dismiss the loader first.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import java.util.List;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BackgroundImagesCallback implements Callback<BagroundImageModel> 
{
	final BackgraundScreen owner;
	final int pageAdd;
	final String comeFrom;

	public BackgroundImagesCallback(BackgraundScreen screen, int pageAdd, String comeFrom) 
	{
		this.owner = screen;
		this.pageAdd = pageAdd;
		this.comeFrom = comeFrom;
	}

	@Override
	public void onFailure(Call<BagroundImageModel> call, Throwable error) 
	{
		AppHelper.dismissLoader();
		this.owner.isLoading = false;
		Toast.makeText(this.owner, this.owner.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(Call<BagroundImageModel> call, Response<BagroundImageModel> response) 
	{
		AppHelper.dismissLoader();
		// When response.body() is null or its data is empty, page, isLoading and the list all stay as
		// they were.
		if (response.body() != null && response.body().getData().size() > 0) 
		{
			// The next page to ask for follows the one just loaded, e.g. pageAdd 3 gives page 4.
			this.owner.page = this.pageAdd + 1;
			this.owner.isLoading = false;
			if (this.owner.bgImagesList != null) 
			{
				if (this.owner.bgImagesList.size() > 0) 
				{
					// next page: append to the list already shown
					Log.e("checkListSize", "onResponse: check olad list size : here : " + this.owner.bgImagesList.size());
					List<BagroundImageModel.Datum> data = response.body().getData();

					for (int i = 0; i < data.size(); ++i) 
						this.owner.bgImagesList.add(data.get(i));

					this.owner.bagroungsAdapter.notifyDataSetChanged();
				} else 
				{
					Log.e("checkPagination", "set0PosApiCall: check page chck total pages 22: " + response.body().getTotalPages());
					// Integer.parseInt throws NumberFormatException if getTotalPages is not a
					// decimal number, and nothing in this callback catches it.
					this.owner.totalPages = Integer.parseInt(response.body().getTotalPages());
					this.owner.bgImagesList = response.body().getData();
					this.owner.setBagroundImageAadpter(this.owner.bgImagesList);
					// Only a call made with comeFrom "callfromTitle" also sets the first image of
					// the new list as the background.
					if (this.comeFrom.equals("callfromTitle")) 
						this.owner.setbg(this.owner.bgImagesList.get(0).getImageurl());
				}
			} else 
			{
				Log.e("checkPagination", "set0PosApiCall: check page chck total pages 22: " + response.body().getTotalPages());
				this.owner.totalPages = Integer.parseInt(response.body().getTotalPages());
				this.owner.bgImagesList = response.body().getData();
				this.owner.setBagroundImageAadpter(this.owner.bgImagesList);
				if (this.comeFrom.equals("callfromTitle")) 
					this.owner.setbg(this.owner.bgImagesList.get(0).getImageurl());
			}

		}
	}
}
