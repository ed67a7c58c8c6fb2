/*
 * Profile-picture composer. It shows the bitmap from SharedBitmapHolder in ivCover and requests
 * pages of profile images through ApiClient. It lists them in a horizontal RecyclerView and runs
 * ProfileSaveTask when Done is tapped. The scroll, API, item-click and image-load listeners are
 * each built with this activity and can reach its package-visible paging fields and its final
 * helper methods.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;

import java.util.ArrayList;
import java.util.List;

import adapters.StickerProfileAdapter;
import api.ApiClient;
import common.SharedBitmapHolder;
import touch.TouchListener;
import app.utils.AppHelper;
import androidx.appcompat.app.AppCompatActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ProfileScreen extends AppCompatActivity implements View.OnClickListener {

    private TextView tvNext;
    private TextView tvTitle;
    private Bitmap mainBitmap;
    private RecyclerView rvProfiles;
    private DisplayImageOptions options;

    private void showSharedBitmap() {
        Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
        // With no shared bitmap, the cover view stays empty.
        if (sharedBitmap != null) {
            mainBitmap = sharedBitmap;
            ivCover.setImageBitmap(mainBitmap);

        }
    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar's back icon, asks for confirmation through AppHelper's exit
        // dialog.
        AppHelper.showExitDialog(ProfileScreen.this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.discardChnage));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_screen);
        initIdes();
        showSharedBitmap();
        // The request is sent before options and lm are built. Retrofit's enqueue delivers its
        // callback later on the main thread, after onCreate returns, so both are ready by the time
        // the adapter or image loader needs them.
        callApiForProfiles(1);
        DisplayImageOptions.Builder imageLoaderOption = new DisplayImageOptions.Builder();
        // A transparent placeholder stands in while loading, for an empty link and on failure.
        imageLoaderOption.showImageOnLoading(R.drawable.iv_transparent);
        imageLoaderOption.showImageForEmptyUri(R.drawable.iv_transparent);
        imageLoaderOption.showImageOnFail(R.drawable.iv_transparent);
        // Loaded profile images are cached in memory and on disk, and EXIF orientation is applied
        // when they are decoded.
        imageLoaderOption.cacheInMemory(true);
        imageLoaderOption.cacheOnDisk(true);
        imageLoaderOption.considerExifParams(true);
        options = imageLoaderOption.build();
        // Kept in a field and attached only when setProfilesAdapter first runs.
        lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvProfiles.addOnScrollListener(new ProfileScrollListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    private ImageView ivBack, ivCover;
    ImageView ivProfile;
    private ImageView ivGone;
    FrameLayout rlMainSave;

    private void initIdes() {

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        tvNext = findViewById(R.id.tvNext);
        tvNext.setText(getResources().getString(R.string.done));
        tvNext.setOnClickListener(this);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.profiles));
        rvProfiles = findViewById(R.id.rvProfiles);
        ivGone = findViewById(R.id.ivGone);
        ivCover = findViewById(R.id.ivCover);
        ivCover.setOnTouchListener(new TouchListener(this, Boolean.TRUE));
        ivProfile = findViewById(R.id.ivProfile);
        rlMainSave = findViewById(R.id.rlMainSave);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.tvNext) {
            new ProfileSaveTask(ProfileScreen.this).execute(new String[0]);
        }
    }

    //APIRESPONSE BASED CODE
    List<BagroundImageModel.Datum> profilesList = new ArrayList<>();
    /**
     * totalPage starts at 1 so the first request passes the guard in callApiForProfiles.
     */
    int page = 1, totalPage = 1, visibleThreshold=2;
    StickerProfileAdapter profilesAdapter;
    boolean isLoading;
    LinearLayoutManager lm;

    final void setProfilesAdapter(List<BagroundImageModel.Datum> profileList){
        // Each call creates a new adapter over the given list and reattaches the stored layout
        // manager.
        profilesAdapter = new StickerProfileAdapter(this, profileList,"ProfileScreen", new ProfileItemClickListener(this));
        rvProfiles.setAdapter(profilesAdapter);
        rvProfiles.setLayoutManager(lm);
    }
    final void setProfile(String link) {
        // Loads the link into ivGone with the shared options; ProfileImageLoadListener receives
        // the loading events.
        ImageLoader.getInstance().displayImage(link, ivGone, options, new ProfileImageLoadListener(this));
    }


    final void callApiForProfiles(int selectedPage){
        // A request is skipped only when totalPage is known (non-zero) and smaller than the page
        // asked for: with totalPage 3, page 3 is sent and page 4 is not, and with totalPage 0
        // every page is sent.
        if (!(totalPage!=0 && totalPage<selectedPage)){
                AppHelper.showLoader(ProfileScreen.this);
                BagroundImageReqBody reqBody = new BagroundImageReqBody();
                // Only the page number changes between requests; the other three values are fixed.
                reqBody.setData(new BagroundImageReqBody.Data(147, 1, 10, selectedPage));
                // The callback is told which page it answers, so the response can be matched to
                // that request.
                ApiClient.getRetrofit().getProfiles(reqBody).enqueue(new ProfileApiCallback(ProfileScreen.this, selectedPage));
        }

    }


}
