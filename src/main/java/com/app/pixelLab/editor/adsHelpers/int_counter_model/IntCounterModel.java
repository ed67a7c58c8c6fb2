package com.app.pixelLab.editor.adsHelpers.int_counter_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of getCMSpages: data is one page whose description holds the interstitial gap.
 */
public final class IntCounterModel {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("description")
        @Expose
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
