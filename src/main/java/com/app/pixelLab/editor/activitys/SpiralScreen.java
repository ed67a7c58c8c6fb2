/*
 * Puts spiral overlays on the bitmap from SharedBitmapHolder. The original bitmap is the
 * background, and HMS ML image segmentation runs on it to separate the foreground. onCreate binds
 * the views, reads the shared bitmap and posts a delayed runnable. It then fills a horizontal list
 * of back/front drawable pairs, whose selections go to SpiralStyleSelectListener. The segmentation
 * analyzer is kept in a field and stopped in onDestroy. onActivityResult handles two returns:
 * request 1024 shows the static resultBmp in the cover view, and any other successful result
 * decodes a picked image into the back view.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.WingsSpiralAdapter;
import base.BaseActivity;
import com.app.pixelLab.editor.R;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import eraser.BitmapResizer;
import items.SpiralItem;
import common.SharedBitmapHolder;
import android.view.ScaleGestureDetector;
import touch.TouchListener;
import app.utils.AppHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SpiralScreen extends BaseActivity {

    Bitmap comingBitmap, selectedBitmap;
    private RecyclerView rvSpiral;
    ImageView ivBack;
    /**
     * Static, so one reference is shared by every instance and replaced each time initIdes runs.
     */
    public static ImageView ivFront, ivEraseBg;
    RelativeLayout rlRoot;
    ImageView ivBg, ivCover;
    /**
     * Read in onActivityResult when request 1024 returns RESULT_OK; null leaves the cover view
     * unchanged.
     */
    public static Bitmap resultBmp;
    private TextView tvTitle, tvNext;
    private ConstraintLayout clMainEditLay;
    private ImageView ivExit;
    private ArrayList<SpiralItem> spiraImagelList;

    /**
     * rvSpiral is looked up twice with the same id. ivBack takes a TouchListener, and
     * setRotationY(0) resets any mirror on the background.
     */
    private void initIdes() {
        rvSpiral = findViewById(R.id.rvSpiral);
        clMainEditLay = findViewById(R.id.clMainEditLay);
        ivExit = (ImageView) findViewById(R.id.ivBack);
        ivExit.setOnClickListener(new SpiralBackClickListener(this));
        tvNext = findViewById(R.id.tvNext);
        tvTitle = findViewById(R.id.tvTitle);
        ivEraseBg = findViewById(R.id.ivEraseBg);
        tvTitle.setText(getResources().getString(R.string.spiral));
        tvNext.setOnClickListener(new SpiralOpenTaskClickListener(this));
        rlRoot = (RelativeLayout) findViewById(R.id.mContentRootView);
        ivFront = (ImageView) findViewById(R.id.imageViewFont);
        ivBack = (ImageView) findViewById(R.id.imageViewBack);
        ivBg = (ImageView) findViewById(R.id.ivBg);
        ivCover = (ImageView) findViewById(R.id.imageViewCover);
        rvSpiral = (RecyclerView) findViewById(R.id.rvSpiral);
        ivBg.setRotationY(0);
        ivBack.setOnTouchListener(new TouchListener(this, true));


    }


    /**
     * Scales comingBitmap to ivCover's current size, so ivCover must already be laid out. The root
     * is sized to the scaled bitmap, while the background shows the unscaled original.
     * Segmentation also runs on the original.
     */
    final void initializeBitmaps() {
        if (comingBitmap != null) {
            selectedBitmap = BitmapResizer.resize(comingBitmap, ivCover.getWidth(), ivCover.getHeight());
            rlRoot.setLayoutParams(new LinearLayout.LayoutParams(selectedBitmap.getWidth(), selectedBitmap.getHeight()));

            if (selectedBitmap != null && ivBg != null) {
                ivBg.setImageBitmap(comingBitmap);
            }

            createImageRemoveBg(comingBitmap);

        }

    }

    private MLImageSegmentationAnalyzer analyzer;
    private float xCoOrdinate;
    private float yCoOrdinate;

    private void createImageRemoveBg(Bitmap selectedBitmap) { // segments the bitmap to separate the foreground from the background
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .create();
        // Kept in a field so onDestroy can stop it.
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        // isChosen only checks for null; a null bitmap shows the "human not detected" toast and
        // starts no analysis.
        if (this.isChosen(selectedBitmap)) {
            MLFrame frame = new MLFrame.Creator().setBitmap(selectedBitmap).create();
            // Analysis runs asynchronously; the success and failure listeners receive this
            // activity and run after this method returns.
            Task<MLImageSegmentation> task = this.analyzer.asyncAnalyseFrame(frame);
            task.addOnSuccessListener(new SpiralSegmentationListener(this)).addOnFailureListener(new SpiralFailureListener(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }

    }


    private boolean isChosen(Bitmap bitmap) {
        return bitmap != null;
    }

    Bitmap foreground;
    boolean isFirst = true;
    private float mScaleFactor = 1.0f;
    float myscalX = 0.0f;
    float myScalY = 0.0f;


    ScaleGestureDetector mScaleGestureDetector;

    private TouchListener mTouchListner;



    /**
     * Each SpiralItem pairs a back (or upper) drawable with a front (or lower) one, and list order
     * is the adapter order. The spiral_21 pair is added twice, at different positions.
     */
    private ArrayList<SpiralItem> createArrayForSpiral() {
        ArrayList<SpiralItem> list = new ArrayList<>();
        list.add(new SpiralItem(R.drawable.s_b_1, R.drawable.s_f_1));
        list.add(new SpiralItem(R.drawable.s_b_2, R.drawable.s_f_2));
        list.add(new SpiralItem(R.drawable.s_b_3, R.drawable.s_f_3));
        list.add(new SpiralItem(R.drawable.s_b_4, R.drawable.s_f_4));
        list.add(new SpiralItem(R.drawable.s_b_5, R.drawable.s_f_5));
        list.add(new SpiralItem(R.drawable.s_b_6, R.drawable.s_f_6));
        list.add(new SpiralItem(R.drawable.s_b_7, R.drawable.s_f_7));
        list.add(new SpiralItem(R.drawable.s_b_8, R.drawable.s_f_8));
        list.add(new SpiralItem(R.drawable.s_b_9, R.drawable.s_f_9));
        list.add(new SpiralItem(R.drawable.s_b_10, R.drawable.s_f_10));
        list.add(new SpiralItem(R.drawable.s_b_11, R.drawable.s_f_11));
        list.add(new SpiralItem(R.drawable.s_b_12, R.drawable.s_f_12));
        list.add(new SpiralItem(R.drawable.s_b_13, R.drawable.s_f_13));
        list.add(new SpiralItem(R.drawable.s_b_14, R.drawable.s_f_14));
        list.add(new SpiralItem(R.drawable.sp14_upper, R.drawable.sp14_lower));
        list.add(new SpiralItem(R.drawable.sp16_upper, R.drawable.sp16_lower));
        list.add(new SpiralItem(R.drawable.sp17_upper, R.drawable.sp17_lower));
        list.add(new SpiralItem(R.drawable.sp18_upper, R.drawable.sp18_lower));
        list.add(new SpiralItem(R.drawable.sp20_upper, R.drawable.sp20_lower));
        list.add(new SpiralItem(R.drawable.sp21_upper, R.drawable.sp21_lower));
        list.add(new SpiralItem(R.drawable.spiral_21_b, R.drawable.spiral_21_f));
        list.add(new SpiralItem(R.drawable.spiral_1_b, R.drawable.spiral_1_f));
        list.add(new SpiralItem(R.drawable.spiral_2_b, R.drawable.spiral_2_f));
        list.add(new SpiralItem(R.drawable.spiral_3_b, R.drawable.spiral_3_f));
        list.add(new SpiralItem(R.drawable.spiral_11_b, R.drawable.spiral_11_f));
        list.add(new SpiralItem(R.drawable.spiral_15_b, R.drawable.spiral_15_f));
        list.add(new SpiralItem(R.drawable.spiral_18_b, R.drawable.spiral_18_f));
        list.add(new SpiralItem(R.drawable.spiral_21_b, R.drawable.spiral_21_f));
        list.add(new SpiralItem(R.drawable.spiral_25_b, R.drawable.spiral_25_f));
        list.add(new SpiralItem(R.drawable.spiral_26_b, R.drawable.spiral_26_f));
        list.add(new SpiralItem(R.drawable.spiral_27_b, R.drawable.spiral_27_f));
        list.add(new SpiralItem(R.drawable.spiral_28_b, R.drawable.spiral_28_f));
        list.add(new SpiralItem(R.drawable.spiral_29_b, R.drawable.spiral_29_f));
        list.add(new SpiralItem(R.drawable.spiral_31_b, R.drawable.spiral_31_f));

        return list;
    }


    final void displayFailure() {
        Toast.makeText(getApplicationContext(), "Fail to set Neon", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spiral_screen);
        initIdes();

        if (SharedBitmapHolder.bitmap != null) {
            comingBitmap = SharedBitmapHolder.bitmap;
        }
        // Starts as the unscaled bitmap, and stays so until initializeBitmaps replaces it with the
        // resized copy.
        selectedBitmap = comingBitmap;
        (new Handler()).postDelayed(new SpiralCoverPostRunnable(this), 10L);
        spiraImagelList = createArrayForSpiral();
        setAdapter(spiraImagelList);

        ivEraseBg.setOnClickListener(new SpiralEraserClickListener(this));



    }

    private void setAdapter(ArrayList<SpiralItem> list) {
        WingsSpiralAdapter adapter;

        // The adapter gets the "Spiral" label and reports selections to SpiralStyleSelectListener.
        adapter = new WingsSpiralAdapter(this, list, "Spiral", new SpiralStyleSelectListener(this), 1);
        rvSpiral.setAdapter(adapter);
        rvSpiral.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onDestroy() {
        // Stops the segmentation analyzer before the activity is torn down.
        AppHelper.stopAnalyzer(analyzer);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation before discarding changes instead of finishing directly.
        AppHelper.showExitDialog(this,getResources().getString(R.string.exitConfirm),getResources().getString(R.string.discardChnage));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1024 reads resultBmp. Any other request code with RESULT_OK is treated as a
        // picked image whose Uri comes from data.
        if ((resultCode == RESULT_OK) && (requestCode == 1024)) {


            Log.e("ContentValues", "onActivityResult: resulf after remove bg  : " + resultBmp);
            if (resultBmp != null) {
                ivCover.setImageBitmap(resultBmp);
                ivCover.setVisibility(View.VISIBLE);
            }

        }  else if (resultCode == RESULT_OK) {
            final Uri imageUri = data.getData();
            // try-with-resources closes the stream after decoding. If the data cannot be decoded,
            // decodeStream returns null and the back view is cleared.
            try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                ivBack.setImageBitmap(selectedImage);

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(SpiralScreen.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }

        }
    }
}
