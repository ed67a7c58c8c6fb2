/*
 * Gson model of one page of images: a list of entries holding an image URL, a numeric response
 * code and the total page count as a string.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of getPhotoList: one page of images, with totalPages as text.
 */
public class BagroundImageModel {
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    @SerializedName("responsecode")
    @Expose
    private int responsecode;
    /**
     * The page callbacks turn this into an int with Integer.parseInt on the first page only.
     */
    @SerializedName("totalPages")
    @Expose
    private String totalPages;

    /**
     * Null when the JSON has no data key; the page callbacks call size() on it directly.
     */
    public List<Datum> getData() {
        return data;
    }

    public int getResponsecode() {
        return responsecode;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public static class Datum {
        @SerializedName("imageurl")
        @Expose
        private String imageurl;

        public String getImageurl() {
            return imageurl;
        }
    }
}
