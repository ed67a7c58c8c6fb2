/*
 * Handles one page of tattoo images for TatooScreen's paged list. pageAd is the page that was
 * requested. A response moves owner.page past it, clears the loading flag and closes the loader.
 * The first non-empty page replaces the list, creates the adapter and reads the total page count;
 * later pages are appended to the existing list.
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

public final class TatooImageCallback implements Callback<BagroundImageModel> {
    @Override
    public final void onFailure (  Call<BagroundImageModel> call,  Throwable t ) {
        AppHelper.dismissLoader();
        // On failure page is left unchanged, unlike in onResponse.
        this.owner.isLoading = false;
        Toast.makeText(this.owner,( this.owner.getResources().getString( R.string.somethingWentWrong )), Toast.LENGTH_SHORT).show();
    }

    public TatooImageCallback ( final TatooScreen tatooScreen , final int i ) {
        this.owner = tatooScreen;
        this.pageAd = i;
    }

    @Override
    public final void onResponse ( final Call<BagroundImageModel> apiCall , final Response<BagroundImageModel> response ) {
        // Set before the body is checked, so even a null or empty body advances the page. For
        // example, a response for pageAd 2 sets page to 3.
        this.owner.page = (this.pageAd+1);
        AppHelper.dismissLoader();
        this.owner.isLoading = false;
        BagroundImageModel body = response.body();
        if ( body != null ) {
            if (!body.getData().isEmpty()) {
                // An empty tatooList means nothing is loaded yet, so this page starts the list
                // instead of being appended.
                if (!this.owner.tatooList.isEmpty()) {
                    List<BagroundImageModel.Datum> data = body.getData();
                    this.owner.tatooList.addAll( data );
                    this.owner.tatooAdapter.notifyDataSetChanged();
                } else {
                    this.owner.tatooList = body.getData();
                    this.owner.setTatooAdapter( this.owner.tatooList );
                    // totalPages arrives as a string and is parsed only on the first load; a
                    // non-numeric value throws NumberFormatException.
                    this.owner.totalPage = Integer.parseInt(body.getTotalPages());
                    this.owner.updatelayout();
                }
            }
        }
    }

    final TatooScreen owner;
    final int pageAd;
}
