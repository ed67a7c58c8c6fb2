/*
 * Loads sticker categories for TatooScreen. On success it stores the list, requests the first page
 * for the first category, keeps that category's id and fills the title adapter; a null body or
 * empty list changes nothing.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TatooTitleResponseCallback implements Callback<BagroundTitleModel> {
    final TatooScreen owner;

    public TatooTitleResponseCallback(TatooScreen tatooScreen) {
        this.owner = tatooScreen;
    }

    @Override
    public void onFailure(Call<BagroundTitleModel> apiCallCall, Throwable th) {
        AppHelper.dismissLoader();
        Toast.makeText(owner, "" + owner.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BagroundTitleModel> apiCallCall, Response<BagroundTitleModel> apiCallResponseCall) {
        if (apiCallResponseCall.body() == null || apiCallResponseCall.body().getData().size() <= 0) return;
        owner.stickerCate = apiCallResponseCall.body().getData();
        owner.set0PosApiCall(owner.stickerCate.get(0).getId(),owner.page);
        // The request above uses the id directly, and StickerScrollListener reads this field for
        // later pages.
        owner.sticerCatId = owner.stickerCate.get(0).getId();
        owner.setTitleAdapter(owner.stickerCate);

    }
}
