/*
 * Drip effect screen: it shows the bitmap left in SharedBitmapHolder, loads a paged list of drip
 * styles from the backend into a horizontal list, and shows a color palette. onCreate binds the
 * views, shows the shared bitmap, builds the image-loading options, requests page 1, and wires the
 * back, next and scroll listeners, each of which is given this activity. A style URL passed to
 * setDripEffect is loaded into ivGone with those options. apiCallForDrip shows a loader, and
 * setDripAdapter dismisses it.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppHelper;
import adapters.BackgroundImageAdapter;
import adapters.MixedItemAdapter;
import api.ApiClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import base.BaseActivity;
import common.SharedBitmapHolder;
import touch.TouchListener;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;

import java.util.ArrayList;
import java.util.List;

public class DripScreen extends BaseActivity{
    private ImageView ivBack,ivGone,ivImage;
    private TextView tvTitle,tvNext;
    private RecyclerView rvColors,rvDrip;
    private Bitmap comingBitMap;
    private DisplayImageOptions options;
    private List<String> colorList;
    BackgroundImageAdapter dripAdapter;
    List<BagroundImageModel.Datum> dripList = new ArrayList<>();
    ConstraintLayout framMainDrip;
    ImageView ivStyle;
    int colorSelected;
    /**
     * One horizontal manager is kept for the whole screen, and every adapter that setDripAdapter
     * builds is attached to it.
     */
    LinearLayoutManager dripLM = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    /**
     * Paging state: page is the page requested first. apiCallForDrip refuses any page above
     * totalPage, unless totalPage is 0.
     */
    int visibleThreshold = 2,page = 1,totalPage = 1;
    boolean isLoading;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drip_screen);
        // Views must be bound before setImageViewSize, because that method writes into ivImage.
        initIdes();

        // A missing shared bitmap is skipped, which leaves ivImage empty instead of failing.
        if (SharedBitmapHolder.bitmap != null){
            comingBitMap = SharedBitmapHolder.bitmap;
            setImageViewSize(comingBitMap);
        }


        // A transparent placeholder covers empty URIs, failures and the loading period. Results
        // are cached in memory and on disk, and EXIF orientation is applied.
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.showImageForEmptyUri(R.drawable.iv_transparent);
        optionsBuilder.showImageOnFail(R.drawable.iv_transparent);
        optionsBuilder.showImageOnLoading(R.drawable.iv_transparent);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.considerExifParams(true);
        options = optionsBuilder.build();


        // Starts with page 1. The response is handled by DripImageCallback.
        apiCallForDrip(page);
        colorList = getTheColorList();
        setColorAdapter(colorList);

        ivBack.setOnClickListener(new DripBackClickListener(this));

        tvNext.setOnClickListener(new DripLoadClickListener(this));

        rvDrip.addOnScrollListener(new DripScrollListener(this));

    }

    private void setImageViewSize(Bitmap bitmap){
        LinearLayout.LayoutParams linearParams = null;
        if (bitmap.getWidth() >= bitmap.getHeight()){
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        }else{
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        }

        ivImage.setImageBitmap(bitmap);
    }



    private void initIdes() {
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.drip));
        rvColors = findViewById(R.id.rvColors);
        rvDrip = findViewById(R.id.rvDrip);
        ivGone = findViewById(R.id.ivGone);
        framMainDrip = findViewById(R.id.framMainDrip);
        ivImage = findViewById(R.id.ivImage);
        ivStyle = findViewById(R.id.ivStyle);
        ivStyle.setOnTouchListener(new TouchListener(this, true));
    }

    private void setColorAdapter(List<String> colorList) {
        // Colors come from AppHelper.colorPalette(), and taps go to DripColorClickListener, which
        // is given this activity.
        MixedItemAdapter colorAdapter = new MixedItemAdapter(this, colorList, "DripScreen", new DripColorClickListener(this), 0);
        rvColors.setAdapter(colorAdapter);
        rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private List<String> getTheColorList() {
        return AppHelper.colorPalette();
    }


    final void apiCallForDrip(int page1){
        // With totalPage 3, a request for page 4 returns before the loader is shown, while page 3
        // goes ahead. A totalPage of 0 lets every page through.
        if (totalPage != 0){
            if (totalPage < page1){
                return;
            }
        }
        AppHelper.showLoader(DripScreen.this);

        BagroundImageReqBody reqBody = new BagroundImageReqBody();
        BagroundImageReqBody.Data data = new BagroundImageReqBody.Data(99,1,10, page1);
        reqBody.setData(data);

        // enqueue runs the request asynchronously, and the callback receives this activity
        // together with page1.
        ApiClient.getRetrofit().getProfiles(reqBody).enqueue(new DripImageCallback(DripScreen.this, page1));
    }

    final void setDripAdapter(List<BagroundImageModel.Datum> dripList){
        // Each call builds a new adapter over the given list and re-attaches the shared layout
        // manager, which replaces whatever list was shown before.
        AppHelper.dismissLoader();
        dripAdapter = new BackgroundImageAdapter(DripScreen.this,dripList,"DripScreen",new DripStyleSelectListener(DripScreen.this));
        rvDrip.setAdapter(dripAdapter);
        rvDrip.setLayoutManager(dripLM);
    }

    final void setDripEffect(String url){
        // Any exception thrown while starting the load is logged instead of propagating.
        try {
            ImageLoader.getInstance().displayImage(url, ivGone, options, new DripImageLoadingListener(DripScreen.this));
        }catch (Exception exception){
            Log.e("checkException", "setDripEffect: Exception for drip : " +exception.getMessage() );
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation through an exit dialog instead of finishing at once.
        AppHelper.showExitDialog(DripScreen.this,getResources().getString(R.string.exitConfirm),getResources().getString(R.string.discardChnage));
    }

    @Override
    public void onSaveInstanceState(Bundle outState,PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
