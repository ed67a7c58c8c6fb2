/*
 * Retrofit callback for one page of frame images; pageAd is the page that was requested, and the
 * result is merged into the frame screen's list.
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

public final class FrameImageCallback implements Callback<BagroundImageModel> {
    final FrameScreen outer;
    final int pageAd;

    public FrameImageCallback(FrameScreen frameScreen, int i) {
        this.outer = frameScreen;
        this.pageAd = i;
    }

    @Override
    public void onFailure(Call<BagroundImageModel> apiCall, Throwable th) {
        AppHelper.dismissLoader();
        // Clearing isLoading lets the screen ask for the same page again, since page is not
        // advanced on failure.
        this.outer.isLoading = false;
        Toast.makeText(this.outer, this.outer.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<BagroundImageModel> apiCall, Response<BagroundImageModel> apiResponse) {
        // The next page comes from the requested one, not the current value, even when the body is
        // null or empty: asking for page 1 leaves page at 2.
        this.outer.page = this.pageAd + 1;
        AppHelper.dismissLoader();
        this.outer.isLoading = false;
        if (apiResponse.body() != null) {
            AppHelper.dismissLoader();
            BagroundImageModel bagroundImageModel = apiResponse.body();
            if (bagroundImageModel.getData().size() > 0) {
                // A non-empty list means earlier pages are already shown, so this page is appended
                // and the existing adapter notified.
                if (this.outer.bgFrameList.size() > 0) {
                    List data = bagroundImageModel.getData();
                    this.outer.bgFrameList.addAll(data);
                    this.outer.frameAdapter.notifyDataSetChanged();
                    return;
                }
                // First page: totalPages arrives as a string and must parse as a decimal integer,
                // or parseInt throws NumberFormatException.
                this.outer.totalPage = Integer.parseInt(bagroundImageModel.getTotalPages());
                // The response list replaces the field, and a new adapter is built on it.
                this.outer.bgFrameList = bagroundImageModel.getData();
                this.outer.setFrameAadpter(this.outer.bgFrameList);
            }
        }
    }
}
