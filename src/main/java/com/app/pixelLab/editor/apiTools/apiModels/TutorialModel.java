/*
 * Gson model where data is an object, not a list, and its remedy list holds entries with an image
 * string and a link string.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of users/getRemedy: data is an object holding the remedy list.
 */
public class TutorialModel {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("remedy")
        @Expose
        private List<Remedy> remedy;

        /**
         * Null when the object lacks a remedy key, and getData is null when data is absent, so a
         * caller chaining both calls must check each one.
         */
        public List<Remedy> getRemedy() {
            return remedy;
        }

        public static class Remedy {
            @SerializedName("fullimage")
            @Expose
            private String fullimage;
            @SerializedName("link")
            @Expose
            private String link;

            public String getFullimage() {
                return fullimage;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
