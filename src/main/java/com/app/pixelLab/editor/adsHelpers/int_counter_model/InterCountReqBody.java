/*
 * Request body for the getCMSpages call, which wraps a LangPageKeyModel under the JSON key "data".
 */
package com.app.pixelLab.editor.adsHelpers.int_counter_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InterCountReqBody {
    @SerializedName("data")
    @Expose
    private LangPageKeyModel data;

    public LangPageKeyModel getData() {
        return data;
    }

    public void setData(LangPageKeyModel data) {
        this.data = data;
    }
}
