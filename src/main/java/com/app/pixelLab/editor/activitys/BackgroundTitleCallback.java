/*
 * Handles the background title list response for BackgraundScreen. Both outcomes dismiss the
 * shared loader, a failure shows a toast, and a non-empty result becomes the title list.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BackgroundTitleCallback implements Callback<BagroundTitleModel> {
    final BackgraundScreen outer;

    public BackgroundTitleCallback(BackgraundScreen backgraundScreen) {
        this.outer = backgraundScreen;
    }

    @Override
    public void onFailure(Call<BagroundTitleModel> apiCall, Throwable th) {
        AppHelper.dismissLoader();
        Toast.makeText(this.outer, this.outer.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BagroundTitleModel> apiCall, Response<BagroundTitleModel> apiResponse) {
        AppHelper.dismissLoader();
        // A null body or an empty data list leaves every field of the screen untouched.
        if (apiResponse.body() != null && apiResponse.body().getData().size() > 0) {
            this.outer.bgTitleList = apiResponse.body().getData();
            this.outer.page = 1;
            // The first title drives the follow-up request for page 1, and its id must parse as an
            // int for selectedBgId; a non-numeric id throws NumberFormatException after that
            // request has started.
            this.outer.set0PosApiCall(this.outer.bgTitleList.get(0).getId(), "callfromTitle", this.outer.page);
            this.outer.selectedBgId = Integer.parseInt(this.outer.bgTitleList.get(0).getId());
            this.outer.setTitleAdapter();
        }
    }
}
