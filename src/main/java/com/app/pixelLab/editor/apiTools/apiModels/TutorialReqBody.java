/*
 * Gson request body whose only field is a Data object with category id, language type, page size
 * and page number as boxed Integers.
 */
package com.app.pixelLab.editor.apiTools.apiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of users/getRemedy, wrapped under the "data" key.
 */
public class TutorialReqBody {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("categoryId")
        @Expose
        private Integer categoryId;
        @SerializedName("langType")
        @Expose
        private Integer langType;
        @SerializedName("limit")
        @Expose
        private Integer limit;
        @SerializedName("page")
        @Expose
        private Integer page;

        /**
         * Arguments go in the order categoryId, langType, limit, page, which differs from
         * BagroundReqBody.Data, where langType comes first.
         */
        public Data(int categoryId, int langType, int limit, int page) {
            this.categoryId = categoryId;
            this.langType = langType;
            this.limit = limit;
            this.page = page;
        }
    }
}
