/*
 * Receives one page of drip images for DripScreen, with pageIndex being the page that was
 * requested. Both outcomes dismiss the loader and clear isLoading, so DripScrollListener can
 * request again.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import java.util.List;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DripImageCallback implements Callback<BagroundImageModel> {
   final DripScreen owner;
   final int pageIndex;
   public DripImageCallback(final DripScreen owner, final int pageIndex) {
      this.owner = owner;
      this.pageIndex = pageIndex;
   }
   @Override
   public void onFailure(final Call<BagroundImageModel> apiCall, final Throwable t) {
      AppHelper.dismissLoader();
      this.owner.isLoading = false;
      Toast.makeText(this.owner, "" + this.owner.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
   }
   @Override
   public void onResponse(final Call<BagroundImageModel> apiCall, final Response<BagroundImageModel> apiResponse) {
      // The next page number is pageIndex plus one, e.g. a response for page 2 sets page to 3;
      // this happens before the body is checked, so an empty page still advances it.
      this.owner.page = 1 + this.pageIndex;
      AppHelper.dismissLoader();
      this.owner.isLoading = false;
      if (apiResponse.body() != null && apiResponse.body().getData().size() > 0) {
         // A non-empty dripList means a later page, which is appended before the adapter is
         // refreshed; otherwise this is the first load, which reads totalPage and builds the
         // adapter.
         if (this.owner.dripList.size() > 0) {
            final List<BagroundImageModel.Datum> data = apiResponse.body().getData();
            this.owner.dripList.addAll(data);
            this.owner.dripAdapter.notifyDataSetChanged();
         }
         else {
            this.owner.totalPage = Integer.parseInt(apiResponse.body().getTotalPages());
            this.owner.dripList = apiResponse.body().getData();
            this.owner.setDripAdapter(this.owner.dripList);
         }
      }
   }
}
