/*
 * Merges one page of stickers into the tattoo screen's list and keeps its paging state.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import app.utils.AppHelper;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles one page of stickers; pageAd is the page number that was requested.
 */
public final class StickerPageCallback implements Callback<BagroundImageModel> {
    final TatooScreen outer;
    final int pageAd;

    public StickerPageCallback(TatooScreen tatooScreen, int i) {
        this.outer = tatooScreen;
        this.pageAd = i;
    }

    @Override
    public void onFailure(Call<BagroundImageModel> apiCall, Throwable th) {
        AppHelper.dismissLoader();
        // On failure only the loading flag is cleared; page stays, so the same page can be asked
        // for again.
        this.outer.isLoading = false;
        Toast.makeText(this.outer, "" + this.outer.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BagroundImageModel> apiCall, Response<BagroundImageModel> apiResponse) {
        // page advances from the requested value before anything else: a reply to page 2 sets it
        // to 3 even if no data came.
        this.outer.page = this.pageAd + 1;
        AppHelper.dismissLoader();
        this.outer.isLoading = false;
        // A null body or an empty page changes nothing further, and the existing list and adapter
        // are kept.
        if (apiResponse.body() != null && apiResponse.body().getData().size() > 0) {
            BagroundImageModel bagroundImageModel;
            // Later pages extend the shown list and notify the adapter in place.
            if (this.outer.stickerList.size() > 0) {
                bagroundImageModel = apiResponse.body();
                List data = bagroundImageModel.getData();
                this.outer.stickerList.addAll(data);
                this.outer.profilesAdapter.notifyDataSetChanged();
                return;
            }
            bagroundImageModel = apiResponse.body();
            // For the first page, totalPages must parse as a decimal integer, or
            // NumberFormatException is thrown before the adapter is built.
            this.outer.totalPage = Integer.parseInt(bagroundImageModel.getTotalPages());
            this.outer.stickerList = bagroundImageModel.getData();
            this.outer.setStickerAadpter(this.outer.stickerList);
            // updatelayout runs only for the first page, after the adapter is set.
            this.outer.updatelayout();

        }
    }
}
