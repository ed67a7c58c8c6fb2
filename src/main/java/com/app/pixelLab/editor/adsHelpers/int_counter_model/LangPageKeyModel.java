/*
 * Payload nested as "data" in InterCountReqBody, carrying two strings that are serialized under
 * the keys langType and pageKey.
 */
package com.app.pixelLab.editor.adsHelpers.int_counter_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LangPageKeyModel {
    @SerializedName("langType")
    @Expose
    private String langType;
    @SerializedName("pageKey")
    @Expose
    private String pageKey;

    /**
     * Both values are stored as given; a null is kept and, under default Gson settings, left out
     * of the JSON.
     */
    public LangPageKeyModel(String langType, String pageKey) {
        this.langType = langType;
        this.pageKey = pageKey;
    }

    public String getLangType() {
        return langType;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setLangType(String langType) {
        this.langType = langType;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }
}
