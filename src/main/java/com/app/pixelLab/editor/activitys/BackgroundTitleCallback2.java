package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import app.utils.AppHelper;

public final class BackgroundTitleCallback2 implements xb.f_2<BagroundTitleModel> {
    final BackgraundScreen outer;

    public BackgroundTitleCallback2(BackgraundScreen backgraundScreen) {
        this.outer = backgraundScreen;
    }

    @Override
    public void onFailure(xb.c_2<BagroundTitleModel> apiCall, Throwable th) {
        AppHelper.dismissLoader();
        Toast.makeText(this.outer, this.outer.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(xb.c_2<BagroundTitleModel> apiCall, xb.r0_2<BagroundTitleModel> apiResponse) {
        AppHelper.dismissLoader();
        if (apiResponse.b != null && ((BagroundTitleModel) apiResponse.b).getData().size() > 0) {
            this.outer.bgTitleList = ((BagroundTitleModel) apiResponse.b).getData();
            this.outer.page = 1;
            // The first title is chosen by default and page 1 of its images is requested.
            this.outer.set0PosApiCall(((BagroundTitleModel.Datum) this.outer.bgTitleList.get(0)).getId(), "callfromTitle", this.outer.page);
            // Throws NumberFormatException if the id is not numeric; it is set before
            // setTitleAdapter runs.
            this.outer.selectedBgId = Integer.parseInt(((BagroundTitleModel.Datum) this.outer.bgTitleList.get(0)).getId());
            this.outer.setTitleAdapter();
        }
    }
}
