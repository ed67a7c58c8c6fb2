/*
 * Retrofit callback for a background-image list requested for one filter code. It closes the
 * loader first on every path. A body with data shows rvFilters and passes the list and the stored
 * code to setFilterAdapter, while a missing body or a failed call shows the generic error toast.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;
import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import app.utils.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class FilterResponseCallback implements Callback<BagroundImageModel> {
    final CustomeCameraScreen customeCameraScreen;
    final int filterCode;

    public FilterResponseCallback(CustomeCameraScreen customeCameraScreen, int filterCode) {
        this.customeCameraScreen = customeCameraScreen;
        this.filterCode = filterCode;
    }

    @Override
    public void onResponse(Call<BagroundImageModel> call, Response<BagroundImageModel> response) {
        AppHelper.dismissLoader();
        if (response.body() != null) {
            // getData() must be non-null here. An empty list skips everything below, so nothing
            // changes on screen and no toast appears.
            if ( response.body().getData().size() > 0) {
                List<BagroundImageModel.Datum> allBackraundApi = response.body().getData();
                if (allBackraundApi.size() > 0) {
                    this.customeCameraScreen.rvFilters.setVisibility(View.VISIBLE);
                    this.customeCameraScreen.setFilterAdapter(allBackraundApi, filterCode);
                } else {
                    Toast.makeText(this.customeCameraScreen, this.customeCameraScreen.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Retrofit gives a null body for unsuccessful HTTP responses, which ends up here with
            // the error toast.
            Toast.makeText(this.customeCameraScreen, this.customeCameraScreen.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<BagroundImageModel> call, Throwable t) {
        // Network or conversion errors arrive here; the loader closes and the same toast is shown.
        AppHelper.dismissLoader();
        Toast.makeText(this.customeCameraScreen, this.customeCameraScreen.getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }
}
