/*
 * Response model for getQuoteList, filled by Gson from JSON keys of the same names: a list of
 * quote entries plus message, status and totalPages. Every scalar, counts and ids included, is
 * held as a String, so callers parse numbers themselves; for example,
 * Integer.parseInt(getTotalPages()) turns "3" into 3. Any key missing from the response leaves the
 * matching field null.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuotesData {

    /**
     * Null when the response has no data key, and an empty list when the JSON array is empty, so
     * callers check for both before reading entries.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The total page count arrives as text, not a number, so it must be parsed before it is
     * compared with the page number sent in the request.
     */
    @SerializedName("totalPages")
    @Expose
    private String totalPages;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One quote entry, declared as a non-static inner class, so code outside Gson needs an
     * enclosing QuotesData instance to construct one.
     */
    public class Datum {

        @SerializedName("categoryId")
        @Expose
        private String categoryId;
        @SerializedName("createdDate")
        @Expose
        private String createdDate;
        @SerializedName("desc")
        @Expose
        private String desc;
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * The like state arrives as a string rather than a boolean, so it must be compared as text
         * or parsed.
         */
        @SerializedName("isLike")
        @Expose
        private String isLike;
        @SerializedName("languageId")
        @Expose
        private String languageId;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * The comment and like totals are strings as well; parse them before any arithmetic, for
         * example "12" becomes 12 with Integer.parseInt.
         */
        @SerializedName("totalComment")
        @Expose
        private String totalComment;
        @SerializedName("totalLike")
        @Expose
        private String totalLike;
        /**
         * Timestamps are kept as raw strings; this class does no date parsing.
         */
        @SerializedName("updatedDate")
        @Expose
        private String updatedDate;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getLanguageId() {
            return languageId;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalComment() {
            return totalComment;
        }

        public String getTotalLike() {
            return totalLike;
        }

        public String getUpdatedDate() {
            return updatedDate;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalComment(String totalComment) {
            this.totalComment = totalComment;
        }

        public void setTotalLike(String totalLike) {
            this.totalLike = totalLike;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }
    }

}
