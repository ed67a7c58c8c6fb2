/*
 * Gson request body whose only field is a Data object holding language type, page size, page
 * number and category kind, all stored as boxed Integers.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of getCategoryList, wrapped under the "data" key; type picks the kind of categories.
 */
public class BagroundReqBody {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Until this is called, data stays null and the body carries no values.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has no getters, so its values are only reachable through Gson's serialization of the fields.
     */
    public static class Data {
        @SerializedName("langType")
        @Expose
        private Integer langType;
        @SerializedName("limit")
        @Expose
        private Integer limit;
        @SerializedName("page")
        @Expose
        private Integer page;
        @SerializedName("type")
        @Expose
        private Integer type;

        /**
         * Arguments go in the order langType, limit, page, type; each is an int, so a swapped pair
         * still compiles.
         */
        public Data(int langType, int limit, int page, int type) {
            this.langType = langType;
            this.limit = limit;
            this.page = page;
            this.type = type;
        }
    }
}
