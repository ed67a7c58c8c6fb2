/*
 * Gson model of quote categories: each entry carries an id, a name and a fullimage string, with no
 * setters, so only Gson fills them.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of getQuoteCategory.
 */
public class QuotesCatModel {
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Every field can be null when its key is missing from the JSON.
     */
    public static class Datum {
        @SerializedName("fullimage")
        @Expose
        private String fullimage;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getFullimage() {
            return fullimage;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
