/*
 * Activity for composing wing images with the shared photo. onCreate takes
 * SharedBitmapHolder.bitmap as the background, starts an image-segmentation analysis on it, and
 * fills a horizontal strip of wing items. Analysis results and failures arrive later through
 * WingsSegmentationListener and WingsFailureListener. setWings puts a wing bitmap on the back
 * image layer, which carries a TouchListener. onActivityResult handles two cases: the return of
 * request 1024 through the static resultBmp, and any other OK result as a picked image URI. The
 * analyzer is stopped in onDestroy.
 */
package com.app.pixelLab.editor.activitys;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import adapters.WingsSpiralAdapter;
import common.SharedBitmapHolder;
import items.SpiralItem;
import touch.TouchListener;
import app.utils.AppHelper;
import androidx.appcompat.app.AppCompatActivity;

public class WingsScreen extends AppCompatActivity
{

    /**
     * Pairs of demowing and wing drawables for the strip. It is rebuilt by createWingsArray in
     * onCreate before the adapter receives it.
     */
    private ArrayList<SpiralItem> wingsList = new ArrayList<>();

    /**
     * Last bitmap passed to setWings.
     */
    private Bitmap btmHue;

    private String comeFor;

    /**
     * Photo this screen works on: the shared bitmap at start, replaced by resultBmp when request
     * 1024 returns OK with a non-null image.
     */
    private Bitmap comingBitMap;

    /**
     * Static hand-off slot read when request 1024 returns OK. A null value leaves the cover image
     * untouched.
     */
    public static Bitmap resultBmp;

    Bitmap foreground;

    /**
     * Package-private like rlRoot, so other classes in this package can reach it. It shows
     * resultBmp after request 1024 returns.
     */
    ImageView ivCover;

    private ImageView ivBack;

    private ImageView ivBackH;

    private ImageView ivBg;

    private ImageView ivFront;

    RelativeLayout rlRoot;

    private ImageView ivbgRemove;

    private LinearLayout llSpiralContainer;

    private TextView tvNext;

    private TextView tvTitle;

    private RecyclerView rvWings;

    /**
     * Built in createImageTransactor and stopped in onDestroy. It stays null when onCreate found
     * no shared bitmap, since createImageTransactor is then never called.
     */
    private MLImageSegmentationAnalyzer analyzer;

    /**
     * Builds the segmentation analyzer first, so it exists even when the bitmap check fails. A
     * non-null bitmap is then analysed asynchronously, and the outcome reaches the two listener
     * classes after this method has returned. A null bitmap only shows the not-detected toast.
     */
    private void createImageTransactor(Bitmap bitmap) {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        if (isChosen(bitmap)) {
            MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
            analyzer.asyncAnalyseFrame(frame)
                    .addOnSuccessListener(new WingsSegmentationListener(this))
                    .addOnFailureListener(new WingsFailureListener(this));


        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }
    }

    private void createWingsArray() {


        // Replaces the list rather than appending to it. Each SpiralItem pairs a demowing drawable
        // with its wing drawable, and the adds run in the order the strip shows them.
        wingsList = new ArrayList<>();

        wingsList.add(new SpiralItem(R.drawable.demowing_1, R.drawable.wing_1));
        wingsList.add(new SpiralItem(R.drawable.demowing_2, R.drawable.wing_2));
        wingsList.add(new SpiralItem(R.drawable.demowing_3, R.drawable.wing_3));
        wingsList.add(new SpiralItem(R.drawable.demowing_4, R.drawable.wing_4));
        wingsList.add(new SpiralItem(R.drawable.demowing_5, R.drawable.wing_5));
        wingsList.add(new SpiralItem(R.drawable.demowing_6, R.drawable.wing_6));
        wingsList.add(new SpiralItem(R.drawable.demowing_7, R.drawable.wing_7));
        wingsList.add(new SpiralItem(R.drawable.demowing_8, R.drawable.wing_8));
        wingsList.add(new SpiralItem(R.drawable.demowing_9, R.drawable.wing_9));
        wingsList.add(new SpiralItem(R.drawable.demowing_10, R.drawable.wing_10));
        wingsList.add(new SpiralItem(R.drawable.demowing_11, R.drawable.wing_11));
        wingsList.add(new SpiralItem(R.drawable.demowing_12, R.drawable.wing_12));
        wingsList.add(new SpiralItem(R.drawable.demowing_13, R.drawable.wing_13));
        wingsList.add(new SpiralItem(R.drawable.demowing_14, R.drawable.wing_14));
        wingsList.add(new SpiralItem(R.drawable.demowing_15, R.drawable.wing_15));
        wingsList.add(new SpiralItem(R.drawable.demowing_16, R.drawable.wing_16));
        wingsList.add(new SpiralItem(R.drawable.demowing_17, R.drawable.wing_17));
        wingsList.add(new SpiralItem(R.drawable.demowing_18, R.drawable.wing_18));
        wingsList.add(new SpiralItem(R.drawable.demowing_19, R.drawable.wing_19));
        wingsList.add(new SpiralItem(R.drawable.demowing_20, R.drawable.wing_20));
        wingsList.add(new SpiralItem(R.drawable.demowing_20, R.drawable.wing_20));
        wingsList.add(new SpiralItem(R.drawable.demowing_21, R.drawable.wing_21));
        wingsList.add(new SpiralItem(R.drawable.demowing_22, R.drawable.wing_22));
        wingsList.add(new SpiralItem(R.drawable.demowing_23, R.drawable.wing_23));
        wingsList.add(new SpiralItem(R.drawable.demowing_24, R.drawable.wing_24));
        wingsList.add(new SpiralItem(R.drawable.demowing_25, R.drawable.wing_25));
        wingsList.add(new SpiralItem(R.drawable.demowing_26, R.drawable.wing_26));
        wingsList.add(new SpiralItem(R.drawable.demowing_27, R.drawable.wing_27));
        wingsList.add(new SpiralItem(R.drawable.demowing_28, R.drawable.wing_28));
        wingsList.add(new SpiralItem(R.drawable.demowing_29, R.drawable.wing_29));
        wingsList.add(new SpiralItem(R.drawable.demowing_30, R.drawable.wing_30));
    }

    /**
     * Shows the same toast as the null-bitmap case in createImageTransactor. It is
     * package-private, so classes in this package can call it.
     */
    final void displayFailure() {
        Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up views from activity_wings_screen, so it must run after setContentView. Note that
     * ivBackH holds the view with id ivBack, while the field ivBack holds imageViewBack. It also
     * sets the Done and Wings texts and attaches a TouchListener to the back image layer.
     */
    private void initIdes() {
        ivBackH = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvNext.setText(getResources().getString(R.string.done));
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.wings));
        rvWings = findViewById(R.id.rvWings);
        ivbgRemove = findViewById(R.id.ivbgRemove);
        ivFront = findViewById(R.id.imageViewFont);
        ivBack = findViewById(R.id.imageViewBack);
        ivBg = findViewById(R.id.ivBg);
        ivCover = findViewById(R.id.imageViewCover);
        rlRoot = findViewById(R.id.mContentRootView);

        ivBack.setOnTouchListener(new TouchListener(this, true));
    }


    /**
     * Shows the bitmap on the back image layer and keeps it in btmHue.
     */
    final void setWings(Bitmap bmpHue) {
        this.btmHue = bmpHue;
        this.ivBack.setImageBitmap(bmpHue);
        // Color 0 is fully transparent, so any earlier tint no longer shows.
        ivBack.setColorFilter(0);

    }

    /**
     * Binds the list to a horizontal RecyclerView through a WingsSpiralAdapter whose item taps go
     * to WingsItemClickListener.
     */
    private void setingsAdapter(ArrayList<SpiralItem> wingsList) {

        WingsSpiralAdapter wingsSpiralAdapter = new WingsSpiralAdapter(this, wingsList, "WingsScree", new WingsItemClickListener(this), 1);
        rvWings.setAdapter(wingsSpiralAdapter);
        rvWings.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 1024 the image is read from the static resultBmp, not from the intent.
        if (resultCode == RESULT_OK && requestCode == 1024) {
            Log.e(ContentValues.TAG, "onActivityResult: resulf after remove bg  : " + resultBmp);

            if (resultBmp != null) {
                comingBitMap = resultBmp;
                this.ivCover.setImageBitmap(resultBmp);
                this.ivCover.setVisibility(View.VISIBLE);
            }
        } else if (resultCode == RESULT_OK) {
            final Uri imageUri = intent.getData();
            try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                this.ivBack.setImageBitmap(selectedImage);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it asks through AppHelper.showExitDialog with the exit and
        // discard texts.
        AppHelper.showExitDialog(this,
                getResources().getString(R.string.exitConfirm),
                getResources().getString(R.string.discardChnage));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the layout is set and the views are found before any of them is used. The
        // analysis starts only when a shared bitmap exists; otherwise the screen opens with an
        // empty background and no segmentation.
        setContentView(R.layout.activity_wings_screen);
        initIdes();

        if (SharedBitmapHolder.bitmap != null) {
            comingBitMap = SharedBitmapHolder.bitmap;
            ivBg.setImageBitmap(comingBitMap);

            createImageTransactor(comingBitMap);
        }

        createWingsArray();

        setingsAdapter(wingsList);

        // The header back button, Done and background-remove actions each go to their own listener
        // class, which receives this activity.
        ivBackH.setOnClickListener(new WingsBackClickListener(this));
        tvNext.setOnClickListener(new WingsExportClickListener(this));

        ivbgRemove.setOnClickListener(new WingsEraserClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy. analyzer is null when onCreate had no shared bitmap.
        AppHelper.stopAnalyzer(analyzer);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Only a null check, so any non-null bitmap goes to the analyzer, even an empty one.
     */
    private boolean isChosen(Bitmap bitmap) {
        return bitmap != null;
    }
}
