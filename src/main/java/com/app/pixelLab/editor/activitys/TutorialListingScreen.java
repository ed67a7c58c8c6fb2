/*
 * Lists tutorials in a vertical RecyclerView under a banner ad. onCreate binds the views, starts
 * the banner and requests page 1. TutorialResponseCallback gets the response and this activity,
 * and the package-visible setTutorialAdapter installs a list.
 */
package com.app.pixelLab.editor.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.AdmobBannerHelper;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialReqBody;

import adapters.TutorialAdapter;
import api.ApiClient;
import app.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;

public class TutorialListingScreen extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvNext;
    RecyclerView rvTutorial;
    TextView noTutorial;
    private int visibleThreshold = 2;
    private int page = 1;
    private List<TutorialModel.Data.Remedy> tutorialAdapter;
    private boolean isLoading;
    private LinearLayoutManager lm;
    List<TutorialModel.Data.Remedy> tutorialList = new ArrayList<>();

    /**
     * Shows the loader and requests tutorials with fixed body values plus pageNo, through the
     * getRetroBeauty client.
     */
    private void callApiTutorial(int pageNo) {
        AppHelper.showLoader(this);
        TutorialReqBody tutorialReqBody = new TutorialReqBody();
        tutorialReqBody.setData(new TutorialReqBody.Data(41,1,100,pageNo));
        ApiClient.getRetroBeauty().getTutorialData(tutorialReqBody).enqueue(new TutorialResponseCallback(this));
    }

    private void initBanner() {
        AdmobBannerHelper.AdmobBanner(this, findViewById(R.id.bannerContainer), findViewById(R.id.adsLoading));
    }

    private void initIdes() {
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvNext.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.tutotial));
        rvTutorial = findViewById(R.id.rvTutorial);
        noTutorial = findViewById(R.id.noTutorial);
        ivBack.setOnClickListener(new TutorialListingBackClickListener(this));
    }

    /**
     * Uses the lm field, so it relies on onCreate having assigned lm before it is called.
     */
    void setTutorialAdapter(List<TutorialModel.Data.Remedy> tutorialList) {
        TutorialAdapter tutorialAdapter = new TutorialAdapter(this, tutorialList,new TutorialItemClickListener(this));
        rvTutorial.setAdapter(tutorialAdapter);
        rvTutorial.setLayoutManager(lm);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_listing_screen);
        initIdes();
        initBanner();
        callApiTutorial(page);
        // lm is assigned after the request is enqueued, and setTutorialAdapter needs it to be
        // non-null when it runs.
        lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }
}
