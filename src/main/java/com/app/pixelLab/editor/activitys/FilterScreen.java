/*
 * Shows the image passed through SharedBitmapHolder.bitmap and offers filter presets for it in a
 * horizontal list. setFilter maps a list position to one FilterEffects preset, applied to the
 * ImageView, and position 0 restores the received image. Back, Next and list taps go to listener
 * classes that hold this activity, and a banner ad loads into the banner container.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MixedItemAdapter;
import base.BaseActivity;
import filters.FilterEffects;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.AdmobBannerHelper;

public class FilterScreen extends BaseActivity {

    private RecyclerView rvFilters;
    private TextView tvTitle;
    private TextView tvNext;
    ImageView ivMainImage;

    /**
     * Image received from SharedBitmapHolder. It stays null if none was set, and it is what filter
     * position 0 puts back.
     */
    private Bitmap comingBitmap;
    private ImageView ivBack;

    private void initBanner() {
        AdmobBannerHelper.AdmobBanner(this, findViewById(R.id.bannerContainer), findViewById(R.id.adsLoading));
    }

    private void initIdes() {
        ivMainImage = findViewById(R.id.ivMainImage);
        rvFilters = findViewById(R.id.rvFilters);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new FilterBackClickListener(this));
        tvNext = findViewById(R.id.tvNext);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.filter));

    }

    /**
     * Position 0 clears any filter and puts the received bitmap back; positions 1 to 22 call the
     * preset with the same number, so 5 calls applyFilter5. Any other position changes nothing.
     * The final case needs no break because it is last.
     */
    final void setFilter(int position) {
        switch(position) {
            case 0:
                FilterEffects.resetFilter(this.ivMainImage);
                this.ivMainImage.setImageBitmap(this.comingBitmap);
                break;
            case 1:
                FilterEffects.applyFilter1(this.ivMainImage);
                break;
            case 2:
                FilterEffects.applyFilter2(this.ivMainImage);
                break;
            case 3:
                FilterEffects.applyFilter3(this.ivMainImage);
                break;
            case 4:
                FilterEffects.applyFilter4(this.ivMainImage);
                break;
            case 5:
                FilterEffects.applyFilter5(this.ivMainImage);
                break;
            case 6:
                FilterEffects.applyFilter6(this.ivMainImage);
                break;
            case 7:
                FilterEffects.applyFilter7(this.ivMainImage);
                break;
            case 8:
                FilterEffects.applyFilter8(this.ivMainImage);
                break;
            case 9:
                FilterEffects.applyFilter9(this.ivMainImage);
                break;
            case 10:
                FilterEffects.applyFilter10(this.ivMainImage);
                break;
            case 11:
                FilterEffects.applyFilter11(this.ivMainImage);
                break;
            case 12:
                FilterEffects.applyFilter12(this.ivMainImage);
                break;
            case 13:
                FilterEffects.applyFilter13(this.ivMainImage);
                break;
            case 14:
                FilterEffects.applyFilter14(this.ivMainImage);
                break;
            case 15:
                FilterEffects.applyFilter15(this.ivMainImage);
                break;
            case 16:
                FilterEffects.applyFilter16(this.ivMainImage);
                break;
            case 17:
                FilterEffects.applyFilter17(this.ivMainImage);
                break;
            case 18:
                FilterEffects.applyFilter18(this.ivMainImage);
                break;
            case 19:
                FilterEffects.applyFilter19(this.ivMainImage);
                break;
            case 20:
                FilterEffects.applyFilter20(this.ivMainImage);
                break;
            case 21:
                FilterEffects.applyFilter21(this.ivMainImage);
                break;
            case 22:
                FilterEffects.applyFilter22(this.ivMainImage);
        }

    }

    /**
     * The adapter receives the image, the screen tag "FilterScreen", a click listener bound to
     * this activity and the value 2, and the list scrolls horizontally.
     */
    private void setFilterAdapter(Bitmap filterBitmap) {
        RecyclerView.Adapter<?> mixedItemAdapter = new MixedItemAdapter(this, filterBitmap, "FilterScreen", new FilterItemClickListener(this), 2);
        this.rvFilters.setAdapter(mixedItemAdapter);
        this.rvFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mixedItemAdapter.notifyDataSetChanged();
    }

    /**
     * Example: a 1200×800 image fills the width with wrapped height, and an 800×1200 image fills
     * the height with wrapped width.
     */
    private void setImageResolsution(Bitmap startBitMap) {

        LinearLayout.LayoutParams layoutParams;
        // Landscape or square images fill the width and wrap the height. Portrait images do the
        // reverse.
        if (startBitMap.getWidth() >= startBitMap.getHeight()) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        this.ivMainImage.setLayoutParams(layoutParams);
        // The launcher icon set here is replaced two lines later by the received image.
        this.ivMainImage.setImageDrawable(this.getDrawable(R.mipmap.ic_launcher));

        this.ivMainImage.setImageBitmap(startBitMap);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_screen);
        initIdes();
        initBanner();

        // The image arrives through a static holder, not the intent.
        Bitmap startBitMap = common.SharedBitmapHolder.bitmap;
        if (startBitMap != null) {
            this.comingBitmap = startBitMap;
            setImageResolsution(startBitMap);
        }

        // This runs even when no image was set, so the adapter may receive a null bitmap.
        setFilterAdapter(this.comingBitmap);

        this.tvNext.setOnClickListener(new FilterApplyClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle instanceState, PersistableBundle persistentState) {
        super.onSaveInstanceState(instanceState, persistentState);
    }
}
