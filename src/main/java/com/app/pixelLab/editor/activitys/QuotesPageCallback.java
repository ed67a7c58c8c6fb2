/*
 * Retrofit callback for one page of quotes. It advances the screen's page counter, then fills,
 * extends or empties the quotes list depending on what came back.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;
import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesData;

import java.util.List;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuotesPageCallback implements Callback<QuotesData> {
    final AddTextScreen outer;
    final int pageAd;

    public QuotesPageCallback(AddTextScreen addTextScreen, int i) {
        this.outer = addTextScreen;
        this.pageAd = i;
    }

    @Override
    public void onFailure(Call<QuotesData> apiCall, Throwable th) {
        AppHelper.dismissLoader();
        // On failure, page is left unchanged and isLoading is cleared, so scrolling can ask again.
        this.outer.isLoading = false;
        Toast.makeText(this.outer, this.outer.getResources().getString(R.string.noDataFound), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<QuotesData> apiCall, Response<QuotesData> apiResponse) {
        // The next page is derived from the requested page, so a reply to page 3 sets page to 4,
        // whatever the response holds.
        this.outer.page = this.pageAd + 1;
        AppHelper.dismissLoader();
        // isLoading is cleared before the body is checked, so an empty or null reply still lets
        // scrolling fire again.
        this.outer.isLoading = false;
        if (apiResponse.body() != null) {
            QuotesData quotesData;
            List data;
            // Later pages are appended to the shown list. An empty page adds nothing, and the list
            // stays as it was.
            if (this.outer.quotesDataList.size() > 0) {
                quotesData = apiResponse.body();
                data = quotesData.getData();
                this.outer.quotesDataList.addAll(data);
                this.outer.quotesDataAdapter.notifyDataSetChanged();
            } else if (apiResponse.body().getData().size() > 0) {
                quotesData = apiResponse.body();
                // First page: totalPages must be a decimal integer string, or parseInt throws
                // NumberFormatException before any view changes.
                this.outer.totalPage = Integer.parseInt(quotesData.getTotalPages());
                this.outer.tvNoMoreQuotes.setVisibility(View.GONE);
                this.outer.rvQuotesText.setVisibility(View.VISIBLE);
                this.outer.quotesDataList = apiResponse.body().getData();
                this.outer.setQuotesDataAdapter(this.outer.quotesDataList);
                AppHelper.dismissLoader();
            } else {
                // No items on the first page: the list is hidden and the no-more-quotes label is
                // shown.
                this.outer.rvQuotesText.setVisibility(View.GONE);
                this.outer.tvNoMoreQuotes.setVisibility(View.VISIBLE);
                AppHelper.dismissLoader();
            }
        } else {
            // A null body gets the same empty view, whether or not earlier pages are on screen.
            this.outer.rvQuotesText.setVisibility(View.GONE);
            this.outer.tvNoMoreQuotes.setVisibility(View.VISIBLE);
        }
    }
}
