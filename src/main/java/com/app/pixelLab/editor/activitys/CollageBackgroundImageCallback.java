/*
 * Handles one page of background images for the collage screen. It advances the page counter,
 * clears the loading flag and the loader, then fills the list and adapter on the first batch or
 * appends later batches. The constructor keeps the request's arguments so a retry can repeat the
 * same call. On a network failure only the loader is dismissed and an error toast shown; page and
 * isLoading stay as they were.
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

public final class CollageBackgroundImageCallback implements Callback<BagroundImageModel> {
    final  CollageScreen owner;
    /**
     * pageAd is the page that was requested; id and comeFrom are passed back on retry, and from
     * marks whether this call already is a retry.
     */
    final  int pageAd;
    final  String id;
    final  String comeFrom;
    final  String from;

    public CollageBackgroundImageCallback(CollageScreen collageScreen, int pageAd, String id, String comeFrom, String from) {
        this.owner = collageScreen;
        this.pageAd = pageAd;
        this.id = id;
        this.comeFrom = comeFrom;
        this.from = from;
    }

    @Override
    public void onFailure(Call<BagroundImageModel> apiCallCall, Throwable th) {
        AppHelper.dismissLoader();

        Toast.makeText(owner, owner.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BagroundImageModel> apiCallCall, Response<BagroundImageModel> apiCallResponseCall) {
        // The counter moves to the requested page plus one even when the body turns out empty, so
        // a response for page 3 sets page to 4.
        owner.page = this.pageAd + 1;
        AppHelper.dismissLoader();
        owner.isLoading = false;
        AppHelper.dismissLoader();
        if (apiCallResponseCall.body() == null) {
            return;
        }
        if (apiCallResponseCall.body().getData() == null) {
            // If the body has no data list, the same page is requested once more; a repeat that
            // again has none ends here.
            if (!"retry".equals(this.from)) {
                owner.set0PosApiCall(this.id, this.comeFrom, "retry", this.pageAd);
            }
            return;
        }
        if (apiCallResponseCall.body().getData().size() <= 0) {
            return;
        }
        // An empty list means this is the first batch, so totalPage and the adapter are set from
        // it; later batches are added to the same list and only notify the adapter.
        if (owner.bgImagesList.size() <= 0) {
            this.owner.totalPage = Integer.parseInt(apiCallResponseCall.body().getTotalPages());
            owner.bgImagesList = apiCallResponseCall.body().getData();
            Log.e("checkResponse", "onResponse: check new image respinse : " + owner.bgImagesList.size() + " :: images :" + owner.bgImagesList.get(0).getImageurl());
            owner.setImageBgAdapter(owner.bgImagesList);
            return;
        }
        List<BagroundImageModel.Datum> list = apiCallResponseCall.body().getData();
        owner.bgImagesList.addAll(list);
        owner.backgroundAdapter.notifyDataSetChanged();
    }


}
