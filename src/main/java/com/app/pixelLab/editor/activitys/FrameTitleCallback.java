/*
 * Handles the response that lists frame categories for FrameScreen. On success the list is stored
 * and its first entry becomes the selected category. That category's items are then requested
 * through set0PosApiCall with the current page, and the title adapter is set up. On failure the
 * loader is closed and a generic error toast is shown.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FrameTitleCallback implements Callback<BagroundTitleModel> {
    @Override
    public final void onFailure (  Call<BagroundTitleModel> call,  Throwable t ) {
        // The loader is closed on failure as well, so it does not stay visible after a failed
        // request.
        AppHelper.dismissLoader();
        Toast.makeText(this.owner,( this.owner.getResources().getString( R.string.somethingWentWrong )), Toast.LENGTH_SHORT).show();
    }

    public FrameTitleCallback ( final FrameScreen frameScreen ) {
        this.owner = frameScreen;
    }

    @Override
    public final void onResponse ( final Call<BagroundTitleModel> apiCall , final Response<BagroundTitleModel> response ) {
        // A null body or an empty title list leaves the screen unchanged; the loader is closed
        // either way.
        AppHelper.dismissLoader();
        if ( response.body() != null ) {
            BagroundTitleModel body = response.body();
            Log.e("checkResponse", "onResponse: check teh response :"+body );
            if(body != null){
                if(body.getData().size() > 0){
                    this.owner.bgTitleList = body.getData();
                    // The first category is preselected, so its id is both stored and used for the
                    // first item request.
                    this.owner.frameCatId = this.owner.bgTitleList.get(0).getId();
                    this.owner.set0PosApiCall(this.owner.bgTitleList.get(0).getId(),this.owner.page);
                    this.owner.setTitleAdapter();
                }
            }

        }
    }

    final FrameScreen owner;
}
