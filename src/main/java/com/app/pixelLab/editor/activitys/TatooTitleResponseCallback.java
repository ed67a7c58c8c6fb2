package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import app.utils.AppHelper;
import xb.c_2;
import xb.f_2;
import xb.r0_2;

public final class TatooTitleResponseCallback implements f_2<BagroundTitleModel> {
    final TatooScreen owner;

    public TatooTitleResponseCallback(TatooScreen tatooScreen) {
        this.owner = tatooScreen;
    }

    @Override
    public void onFailure(c_2<BagroundTitleModel> apiCallCall, Throwable th) {
        AppHelper.dismissLoader();
        Toast.makeText(owner, "" + owner.getResources().getString(R.string.somethingWentWrong), 0).show();
    }

    @Override
    public void onResponse(c_2<BagroundTitleModel> apiCallCall, r0_2<BagroundTitleModel> apiCallResponseCall) {
        // A null body or an empty category list leaves the screen unchanged.
        if (apiCallResponseCall.b == null || apiCallResponseCall.b.getData().size() <= 0) return;
        owner.stickerCate = apiCallResponseCall.b.getData();
        // Requests stickers for the first category, then stores its id for later page requests.
        owner.set0PosApiCall(owner.stickerCate.get(0).getId(),owner.page);
        owner.sticerCatId = owner.stickerCate.get(0).getId();
        owner.setTitleAdapter(owner.stickerCate);

    }
}
