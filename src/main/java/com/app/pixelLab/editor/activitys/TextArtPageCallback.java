/*
 * Retrofit callback for one page request of TatooScreen's text art list, made for page number
 * pageAd. It advances the page counter and clears isLoading before looking at the body. If the
 * list already has items, it appends the new data. Otherwise it adopts the returned list, reads
 * totalPages and builds the adapter.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Handles one page of text art results, either as the first load or as more to append.
 */
public final class TextArtPageCallback implements Callback<BagroundImageModel> {
    final TatooScreen tatooScreen;
    final int pageAd;

    public TextArtPageCallback(TatooScreen tatooScreen, int pageAd) {
        this.tatooScreen = tatooScreen;
        this.pageAd = pageAd;
    }

    @Override
    public void onResponse(Call<BagroundImageModel> call, Response<BagroundImageModel> response) {
        // The page advances even for a null or empty body; for example, a reply to page 2 sets
        // page to 3 either way.
        this.tatooScreen.page = this.pageAd + 1;
        AppHelper.dismissLoader();
        this.tatooScreen.isLoading = false;
        if (response.body() != null && response.body().getData().size() > 0) {
            List<BagroundImageModel.Datum> mainList;
            // A non-empty list means an earlier page already arrived, so only the new items are
            // appended. totalPage is read only on the first load.
            if (this.tatooScreen.textArtList.size() > 0) {
                mainList = response.body().getData();
                this.tatooScreen.textArtList.addAll(mainList);
                this.tatooScreen.profilesAdapter.notifyDataSetChanged();
            } else {
                // getTotalPages returns text, so a non-numeric value throws NumberFormatException
                // here.
                this.tatooScreen.totalPage = Integer.parseInt(response.body().getTotalPages());
                // The response's own list becomes textArtList, so later pages are appended to that
                // same list.
                this.tatooScreen.textArtList = response.body().getData();
                this.tatooScreen.setTextArtAadpter(this.tatooScreen.textArtList);
                this.tatooScreen.updatelayout();
            }
        }
    }

    @Override
    public void onFailure(Call<BagroundImageModel> call, Throwable t) {
        AppHelper.dismissLoader();
        // On failure the loader is closed, isLoading cleared so scrolling can ask again, and a
        // toast shown.
        this.tatooScreen.isLoading = false;
        Toast.makeText(this.tatooScreen, "" + this.tatooScreen.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }
}
