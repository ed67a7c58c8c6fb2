/*
 * Retrofit callback for one page of profile images on ProfileScreen, paired with
 * ProfileScrollListener. pageAd is the page requested. Any response moves page to pageAd + 1 and
 * clears isLoading.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.Toast;

import app.utils.AppHelper;
import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class ProfileApiCallback implements Callback<BagroundImageModel> {
   final ProfileScreen screen;
   final int pageAd;

   public ProfileApiCallback(ProfileScreen screen, int pageAd) {
      super();
      this.screen = screen;
      this.pageAd = pageAd;
   }

   /**
    * Failure leaves page unchanged, clears isLoading so scrolling can ask again, and logs the cause.
    */
   public void onFailure(Call<BagroundImageModel> call, Throwable throwable) {
      AppHelper.dismissLoader();
      this.screen.isLoading = false;
      Toast.makeText(this.screen, "" + this.screen.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
      Log.e("checkAPiCalling", "onFailure: checkprofile fail to call : " + throwable.getMessage());
   }

   public void onResponse(Call<BagroundImageModel> call, Response<BagroundImageModel> response) {
      Log.e("checkAPiCalling", "onResponse: 00 " + response.body());
      this.screen.page = this.pageAd + 1;
      AppHelper.dismissLoader();
      this.screen.isLoading = false;
      BagroundImageModel body = response.body();
      // A null body, such as from an HTTP error, or empty data leaves the list as is, though page
      // has still advanced.
      if (body != null) {
         if (body.getData().size() > 0) {
            List data;
            // An existing list means a later page, which is appended in place. An empty list means
            // the first page: it replaces the list, sets totalPage, builds the adapter and selects
            // the first item's image with setProfile.
            if (this.screen.profilesList.size() > 0) {
               data = body.getData();
               this.screen.profilesList.addAll(data);
               this.screen.profilesAdapter.notifyDataSetChanged();
            } else {
               this.screen.profilesList = body.getData();
               this.screen.totalPage = Integer.parseInt(body.getTotalPages());
               this.screen.setProfilesAdapter(this.screen.profilesList);
               // get(0) is reached only when data is non-empty.
               this.screen.setProfile(this.screen.profilesList.get(0).getImageurl());
            }
         }

      }
   }
}
