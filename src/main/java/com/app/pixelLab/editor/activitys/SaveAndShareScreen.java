/*
 * Shows the finished image with share and save buttons and loads a banner ad into the bottom
 * container. onCreate binds the views before reading the intent, because getDataFromIntent writes
 * the image and button label into those views. The "comeForKey" extra picks the image source:
 * "MyCreation" reads AppHelper.sharedBitmap and switches the right button to a save icon and
 * label. A missing extra or missing intent reads SharedBitmapHolder.bitmap instead.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.AdmobBannerHelper;
import common.SharedBitmapHolder;
import app.utils.AppHelper;

import java.io.File;
import java.util.ArrayList;

public class SaveAndShareScreen extends BaseActivity {

    private ConstraintLayout ivShare, ivSave;

    private TextView tvNext, tvTitle ,tvBtnRight;
    private ImageView ivBack, ivMainImage, ivIcon;
    /**
     * Holds the "comeForKey" extra, or the text "null" when no extra was given.
     */
    String comeFor = "null";


    ArrayList<Bitmap> arraylist;
    Bitmap comingBitmap;

    /**
     * Any non-null extra other than "MyCreation" sets neither the image nor comingBitmap. In each
     * branch, a null source bitmap leaves the view unchanged.
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            comeFor = intent.getStringExtra("comeForKey");
            if (comeFor != null) {

                if(comeFor.equals("MyCreation")){
                    ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.svg_ic_save));
                    tvBtnRight.setText(getResources().getString(R.string.save));
                    Bitmap coomingBitmap = AppHelper.sharedBitmap;

                    if (coomingBitmap != null) {
                        comingBitmap = coomingBitmap;
                        ivMainImage.setImageBitmap(coomingBitmap);
                    }
                }


            } else {
                comeFor = "null";
                Bitmap coomingBitmap = SharedBitmapHolder.bitmap;

                if (coomingBitmap != null) {
                    comingBitmap = coomingBitmap;
                    ivMainImage.setImageBitmap(coomingBitmap);
                }
            }
        } else {
            Bitmap coomingBitmap = SharedBitmapHolder.bitmap;

            if (coomingBitmap != null) {
                comingBitmap = coomingBitmap;
                ivMainImage.setImageBitmap(coomingBitmap);
            }
        }


    }

    /**
     * Hides the Next button, since this screen ends the flow, and sets the result title.
     */
    private void initIdes() {

        ivMainImage = findViewById(R.id.ivMainImage);
        ivShare = findViewById(R.id.ivShare);
        ivSave = findViewById(R.id.ivSave);
        ivBack = findViewById(R.id.ivBack);

        ivBack.setOnClickListener(new SaveAndShareBackClickListener(this));

        tvNext = findViewById(R.id.tvNext);
        tvNext.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.editedResult));
        ivIcon = findViewById(R.id.ivIcon);
        tvBtnRight = findViewById(R.id.tvBtnRight);

    }

    /**
     * Passes the banner container and its loading placeholder to AdmobBannerHelper, which handles
     * the ad.
     */
    private void initBanner() {
        LinearLayout bannerContainer = findViewById(R.id.bannerContainer);
        LinearLayout adsLoading = findViewById(R.id.adsLoading);

        AdmobBannerHelper.AdmobBanner(this, bannerContainer, adsLoading);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_and_share_screen);
        initIdes();
        getDataFromIntent();


        initBanner();

        ivShare.setOnClickListener(new ShareImageClickListener(this));
        ivSave.setOnClickListener(new SaveShareClickListener(this));


    }


    /**
     * Uses the default back behaviour, which finishes without the exit confirmation the editor
     * screens show.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }


    /**
     * Broadcasts a media-scanner request for the file Uri built from the path, so the saved file
     * can be indexed into the device gallery.
     */
    private void galleryAddPic(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }


}
