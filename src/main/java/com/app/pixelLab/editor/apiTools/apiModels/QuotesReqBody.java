/*
 * Request body for the getQuoteCategory and getLanguageList calls, serialized with its Data object
 * under the key "data".
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotesReqBody {


    /**
     * Unlike BagroundImageReqBody.Data, it has one constructor taking all five values and no
     * setters, so the class's own methods cannot change any field after construction.
     */
    public static class Data {
        @SerializedName("categoryId")
        @Expose
        private Integer categoryId;
        @SerializedName("langType")
        @Expose
        private Integer langType;
        @SerializedName("languageId")
        @Expose
        private Integer languageId;
        @SerializedName("limit")
        @Expose
        private Integer limit;

        @SerializedName("page")
        @Expose
        private Integer page;

        /**
         * Each int is boxed into its Integer field, so none is null; new Data(0, 1, 2, 20, 1)
         * sends all five keys, the zero included.
         */
        public Data(int categoryId, int langType, int languageId, int limit, int page) {
            this.categoryId = categoryId;
            this.langType = langType;
            this.languageId = languageId;
            this.limit = limit;
            this.page = page;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public Integer getLangType() {
            return langType;
        }

        public Integer getLanguageId() {
            return languageId;
        }

        public Integer getLimit() {
            return limit;
        }

        public Integer getPage() {
            return page;
        }
    }

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
