/*
 * Retrofit callback for one page of overlay images on FrameScreen, paired with
 * OverlayScrollListener. pageAd is the page requested. On any response the screen's page moves to
 * pageAd + 1 and isLoading is cleared, so the next scroll can fetch further.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import app.utils.AppHelper;
import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class OverlayApiCallback implements Callback<BagroundImageModel> {
   final FrameScreen screen;
   final int pageAd;

   public OverlayApiCallback(FrameScreen screen, int pageAd) {
      super();
      this.screen = screen;
      this.pageAd = pageAd;
   }

   /**
    * Failure leaves page unchanged and clears isLoading, so scrolling can ask for the page again.
    */
   public void onFailure(Call<BagroundImageModel> call, Throwable throwable) {
      AppHelper.dismissLoader();
      this.screen.isLoading = false;
      Toast.makeText(this.screen, this.screen.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
   }

   public void onResponse(Call<BagroundImageModel> call, Response<BagroundImageModel> response) {
      this.screen.page = this.pageAd + 1;
      AppHelper.dismissLoader();
      this.screen.isLoading = false;
      AppHelper.dismissLoader();
      BagroundImageModel body = response.body();
      // A null body, such as from an HTTP error, or an empty data list keeps the current list,
      // though page has still advanced.
      if (body != null) {
         if (body.getData().size() > 0) {
            // A non-empty list means a later page: the new items are appended and the adapter
            // refreshed. An empty list means the first page: totalPage is read from the body, and
            // the list is replaced and given a new adapter.
            if (this.screen.ovelayList.size() > 0) {
               List data = body.getData();
               this.screen.ovelayList.addAll(data);
               this.screen.overlayAdapter.notifyDataSetChanged();
            } else {
               this.screen.totalPage = Integer.parseInt(body.getTotalPages());
               this.screen.ovelayList = body.getData();
               this.screen.setOverlayAdapter(this.screen.ovelayList);
            }
         }

      }
   }
}
