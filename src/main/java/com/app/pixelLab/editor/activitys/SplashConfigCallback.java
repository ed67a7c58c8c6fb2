package com.app.pixelLab.editor.activitys;

import android.util.Log;

import com.app.pixelLab.editor.adsHelpers.int_counter_model.IntCounterModel;

import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the interstitial counter from the server, then always leaves the splash.
 */
public final class SplashConfigCallback implements Callback<IntCounterModel> {
    final SplashScreen splashScreen;

    public SplashConfigCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onResponse(Call<IntCounterModel> call, Response<IntCounterModel> response) {
        Log.e("checkResult", "onResponse: chreck responce L :" + response.body());
        if (response.body() != null) {
            // The counter is the leading text of the description, up to the first tag
            String description = response.body().getData().getDescription().replace("<style>p{font-size:20px;}</style><p>", "");
            // E.g. "<style>p{font-size:20px;}</style><p>5</p>" becomes "5", which is stored as 5.
            // Text without a closing tag or a number there also falls back to a counter of 3.
            try {
                String counterText = description.substring(0, description.indexOf('<'));
                PrefsHelper.setIntCounter(Integer.parseInt(counterText));
                Log.e("checkResponse : ", "onResponse: check response  : " + counterText);
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                PrefsHelper.setIntCounter(3);
            }
        } else {
            // A null body falls back to a counter of 3.
            PrefsHelper.setIntCounter(3);
        }
        this.splashScreen.passScreen();
    }

    @Override
    public void onFailure(Call<IntCounterModel> call, Throwable t) {
        // On a network failure the counter is also 3, so the splash never waits on the server.
        PrefsHelper.setIntCounter(3);
        this.splashScreen.passScreen();
    }
}
