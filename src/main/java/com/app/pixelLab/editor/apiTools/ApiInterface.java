/*
 * Declares the Retrofit endpoints the app posts to, each returning a Call that the caller runs
 * with execute or enqueue. Paths are resolved against the base URL of the Retrofit instance that
 * builds this interface. Most methods send a model object as the request body, which that
 * instance's converter serializes.
 */
package com.app.pixelLab.editor.apiTools;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.app.pixelLab.editor.adsHelpers.int_counter_model.IntCounterModel;
import com.app.pixelLab.editor.adsHelpers.int_counter_model.InterCountReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesCatModel;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesData;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesLanguageModel;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialReqBody;

import retrofit2.Call;
import retrofit2.http.Field;

public interface ApiInterface {
    @POST("getCategoryList")
    Call<BagroundTitleModel> getBackgraundCategory(@Body BagroundReqBody backgraundReqBody);

    @POST("getPhotoList")
    Call<BagroundImageModel> getBackgraundImages(@Body BagroundImageReqBody backgraundReqBody);


    @POST("getCMSpages")
    Call<IntCounterModel> getInterCount(@Body InterCountReqBody body);


    /**
     * Posts to the same getPhotoList path, with the same body type, as getBackgraundImages.
     */
    @POST("getPhotoList")
    Call<BagroundImageModel> getProfiles(@Body BagroundImageReqBody bagroundImageReqBody);


    @POST("getPhotoList")
    @FormUrlEncoded
    Call<BagroundImageModel> getProfilesTest(@Field("categoryId") int id, @Field("langType") int langType, @Field("limit") int limit, @Field("page") int pageNo);


    @POST("users/getRemedy")
    Call<TutorialModel> getTutorialData(@Body TutorialReqBody tutorialReqBody);


    /**
     * Reuses BagroundImageReqBody, so quotes are requested with the same categoryId, langType,
     * languageId, limit and page fields.
     */
    @POST("getQuoteList")
    Call<QuotesData> getQuotesData(@Body BagroundImageReqBody reqBody);

    @POST("getQuoteCategory")
    Call<QuotesCatModel> getQuotesCategory(@Body QuotesReqBody reqBody);

    @POST("getLanguageList")
    Call<QuotesLanguageModel> getQuotesLanguage(@Body QuotesReqBody reqBody);


}
