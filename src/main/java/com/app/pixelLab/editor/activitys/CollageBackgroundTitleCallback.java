/*
 * Handles the background-title request for CollageScreen. A failure dismisses the loader and shows
 * a short error toast. A body with at least one title stores the list and makes the first title
 * the current category. It then requests that category's backgrounds at the owner's current page
 * and fills the title strip. A null body or an empty list changes nothing.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CollageBackgroundTitleCallback implements Callback<BagroundTitleModel> {
   final CollageScreen owner;
   final String comeFrom;
   public CollageBackgroundTitleCallback(final CollageScreen owner, final String comeFrom) {
      this.owner = owner;
      this.comeFrom = comeFrom;
   }
   @Override
   public void onFailure(final Call<BagroundTitleModel> apiCall, final Throwable t) {
      AppHelper.dismissLoader();
      Toast.makeText(this.owner, this.owner.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
   }
   @Override
   public void onResponse(final Call<BagroundTitleModel> apiCall, final Response<BagroundTitleModel> apiResponse) {
      if (apiResponse.body() != null && apiResponse.body().getData().size() > 0) {
         // Stored first because the next two lines read the first title back from bgTitleList.
         this.owner.bgTitleList = apiResponse.body().getData();
         this.owner.backgraundCatId = ((BagroundTitleModel.Datum)this.owner.bgTitleList.get(0)).getId();
         // The id equals backgraundCatId set just above; "callfromTitle" and comeFrom are passed
         // through unchanged.
         this.owner.set0PosApiCall(((BagroundTitleModel.Datum)this.owner.bgTitleList.get(0)).getId(), "callfromTitle", this.comeFrom, this.owner.page);
         this.owner.setImageBgTitle(this.owner.bgTitleList);
      }
   }
}
