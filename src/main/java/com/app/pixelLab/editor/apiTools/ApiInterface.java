package com.app.pixelLab.editor.apiTools;

import ac.a_2;
import ac.e_2;
import ac.o_2;

import com.app.pixelLab.editor.adsHelpers.int_counter_model.InterCountModel;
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

import xb.c_2;

public interface ApiInterface {
    @o_2("getCategoryList")
    c_2<BagroundTitleModel> getBackgraundCategory(@a_2 BagroundReqBody backgraundReqBody);

    /**
     * getPhotoList backs three methods here, and all three return BagroundImageModel.
     */
    @o_2("getPhotoList")
    c_2<BagroundImageModel> getBackgraundImages(@a_2 BagroundImageReqBody backgraundReqBody);


    @o_2("getCMSpages")
    c_2<InterCountModel> getInterCount(@a_2 InterCountReqBody body);


    @o_2("getPhotoList")
    c_2<BagroundImageModel> getProfiles(@a_2 BagroundImageReqBody bagroundImageReqBody);


    /**
     * Same path as getProfiles, but the four values go as separate int parameters under the same
     * keys as BagroundImageReqBody.Data.
     */
    @o_2("getPhotoList")
    @e_2
    c_2<BagroundImageModel> getProfilesTest(@ac.c_2("categoryId") int id, @ac.c_2("langType") int langType, @ac.c_2("limit") int limit, @ac.c_2("page") int pageNo);


    /**
     * The only path here with a "users/" prefix.
     */
    @o_2("users/getRemedy")
    c_2<TutorialModel> getTutorialData(@a_2 TutorialReqBody tutorialReqBody);


    /**
     * Reuses BagroundImageReqBody; its five-argument Data constructor is the only way to set
     * languageId.
     */
    @o_2("getQuoteList")
    c_2<QuotesData> getQuotesData(@a_2 BagroundImageReqBody reqBody);

    @o_2("getQuoteCategory")
    c_2<QuotesCatModel> getQuotesCategory(@a_2 QuotesReqBody reqBody);

    @o_2("getLanguageList")
    c_2<QuotesLanguageModel> getQuotesLanguage(@a_2 QuotesReqBody reqBody);


}
