package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import app.utils.AppHelper;
import xb.c_2;
import xb.f_2;
import xb.r0_2;

public final class FrameTitleCallback implements f_2<BagroundTitleModel> {
    @Override
    public final void onFailure (  c_2<BagroundTitleModel> call,  Throwable t ) {
        // On failure the loader is dismissed and a generic error toast is shown.
        AppHelper.dismissLoader();
        Toast.makeText(this.owner,( this.owner.getResources().getString( R.string.somethingWentWrong )), Toast.LENGTH_SHORT).show();
    }

    public FrameTitleCallback ( final FrameScreen frameScreen ) {
        this.owner = frameScreen;
    }

    @Override
    public final void onResponse ( final c_2<BagroundTitleModel> apiCall , final r0_2<BagroundTitleModel> response ) {
        // A null body or an empty title list leaves the screen unchanged, and this path never
        // dismisses the loader.
        if ( response.b != null ) {
            BagroundTitleModel body = response.b;
            Log.e("checkResponse", "onResponse: check teh response :"+body );
            if(body != null){
                if(body.getData().size() > 0){
                    this.owner.bgTitleList = body.getData();
                    // The first title becomes the selected category. Its items are requested with
                    // the screen's current page before the title adapter is built.
                    this.owner.frameCatId = this.owner.bgTitleList.get(0).getId();
                    this.owner.set0PosApiCall(this.owner.bgTitleList.get(0).getId(),this.owner.page);
                    this.owner.setTitleAdapter();
                }
            }

        }
    }

    final FrameScreen owner;
}
