/*
 * Gson model of a category list, where each entry pairs a string id with a display name and only
 * Gson fills the fields.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of getCategoryList: the category tabs of one kind.
 */
public class BagroundTitleModel {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    /**
     * Null when the response has no data key.
     */
    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
