/*
 * Request body for the photo-list and quote-list calls, where Gson writes the single Data object
 * under the key "data", as in {"data":{"categoryId":3,"langType":1,"limit":20,"page":2}}. @Keep
 * stops code shrinking from stripping the class, which reflective serialization relies on.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BagroundImageReqBody {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Integer fields rather than int let an unset value stay null, and default Gson settings omit
     * a null field from the output.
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
         * Leaves languageId null, so new Data(3, 1, 20, 2) yields JSON with no languageId key
         * under default Gson settings.
         */
        public Data(int id, int langType, int limit, int page) {
            this.categoryId = id;
            this.langType = langType;
            this.limit = limit;
            this.page = page;
        }

        /**
         * Fills all five fields; languageId has no setter, so this constructor is the only way to
         * give it a value.
         */
        public Data(int id, int langType, int languageId, int limit,
                    int page) {
            this.categoryId = id;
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

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setLangType(Integer langType) {
            this.langType = langType;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setPage(Integer page) {
            this.page = page;
        }
    }
}
