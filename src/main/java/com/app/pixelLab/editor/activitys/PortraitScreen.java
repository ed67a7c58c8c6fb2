/*
 * Portrait frame editor. It takes the bitmap left in SharedBitmapHolder and runs Huawei ML Kit
 * image segmentation on it, handing the outcome to PortraitSegmentationListener or
 * PortraitFailureListener. Twenty frame resources supply a background layer (ivBgPort) and a
 * foreground layer (ivStyle), starting with the first one. Two tabs switch between the style
 * thumbnails and two colour lists. Flip mirrors both frame layers. Erase passes the foreground
 * bitmap to EraserBgActivity through a static field and takes the edited image back through the
 * static resultBmp. Done runs PortraitBgCaptureTask.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import java.util.List;

import adapters.MixedItemAdapter;
import adapters.WingsSpiralAdapter;
import eraser.BitmapResizer;
import common.SharedBitmapHolder;
import models.ResourceItem;
import touch.TouchListener;
import app.utils.AppHelper;
import androidx.appcompat.app.AppCompatActivity;

public class PortraitScreen extends AppCompatActivity implements View.OnClickListener {
    ImageView ivImagePort;
    // declaration for textview
    private TextView tvTitle;
    private TextView tvNext;
    /**
     * Starts as the bitmap from SharedBitmapHolder and is replaced by the eraser's result when
     * that screen returns OK.
     */
    private Bitmap comingBitmap;

    //declaration for top lpp button declare
    private TextView tvpStyle;
    private TextView tvpBackgraund;

    //decalre for imageflipper
    private ImageView ivFlip;
    private ImageView ivErase;
    private boolean flipBoolien = false;
    /**
     * Passed to EraserBgActivity.sourceBitmap when the erase icon is tapped.
     */
    Bitmap foreground;

    ConstraintLayout bgColor;
    private RecyclerView rvProtrait;
    private View vStyleIndec;
    private View vBgIndec;
    private LinearLayout llpStyleContainer;
    private LinearLayout llpBgContainer;
    private ImageView frame1;
    private ImageView frame2;
    /**
     * Frame triples from getPortraitList; index 0 supplies the layers shown when the screen opens.
     */
    private ArrayList<ResourceItem> portraitList;
    private ArrayList<ResourceItem> thumAdapter;


    private RecyclerView rvBackgraund;
    private Bitmap selectedBitmap;
    private List<String> colorList;
    private RecyclerView rvForeground;
    ImageView ivBgPort;
    private ImageView ivBack;
    ImageView ivStyle;
    /**
     * Created on each createImageTransactor call and stopped in onDestroy; it stays null when no
     * shared bitmap arrived.
     */
    private MLImageSegmentationAnalyzer analyzer;

    private void clicks() {
        tvpStyle.setOnClickListener(this);
        tvpBackgraund.setOnClickListener(this);
        ivFlip.setOnClickListener(this);
        ivErase.setOnClickListener(this);
        // The screen opens on the style tab, so the background controls start hidden.
        selectedOption(tvpStyle, vStyleIndec, llpStyleContainer);
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    public static Bitmap createFlippedBitmap(Bitmap source, boolean xFlip, boolean yFlip) {
        Matrix matrix = new Matrix();
        // Scaling by -1 around the centre mirrors in place: for a 200-pixel-wide bitmap, x maps to
        // 200 - x, so column 10 lands at 190 and the size is unchanged.
        matrix.postScale(xFlip ? -1 : 1, yFlip ? -1 : 1, source.getWidth() / 2f, source.getHeight() / 2f);
        // Returns a new bitmap built from the whole source with filtering on; source must be
        // non-null.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void createImageTransactor(Bitmap selectedBitmap) {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        // The check is only for null: a missing bitmap shows the "human not detected" toast and
        // sends nothing to the analyzer.
        if (isChosen(selectedBitmap)) {
            MLFrame frame = new MLFrame.Creator().setBitmap(selectedBitmap).create();
            // Analysis runs asynchronously, and exactly one of the two listeners receives the
            // outcome later.
            analyzer.asyncAnalyseFrame(frame)
                    .addOnSuccessListener(new PortraitSegmentationListener(this))
                    .addOnFailureListener(new PortraitFailureListener(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Not private, so other classes in this package can call it, and it cannot be overridden.
     */
    final void displayFailure() {
        Toast.makeText(getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    private ArrayList<ResourceItem> getPortraitList() {
        ArrayList<ResourceItem> portraitList = new ArrayList<>();
        // Each item holds three drawable ids: the thumbnail, the background layer (_b) and the
        // foreground layer (_f); onCreate reads the last two as background and foreground.
        portraitList.add(new ResourceItem(R.drawable.frame_1, R.drawable.frame_1_b, R.drawable.frame_1_f));
        portraitList.add(new ResourceItem(R.drawable.frame_2, R.drawable.frame_2_b, R.drawable.frame_2_f));
        portraitList.add(new ResourceItem(R.drawable.frame_3, R.drawable.frame_3_b, R.drawable.frame_3_f));
        portraitList.add(new ResourceItem(R.drawable.frame_4, R.drawable.frame_4_b, R.drawable.frame_4_f));
        portraitList.add(new ResourceItem(R.drawable.frame_5, R.drawable.frame_5_b, R.drawable.frame_5_f));
        portraitList.add(new ResourceItem(R.drawable.frame_6, R.drawable.frame_6_b, R.drawable.frame_6_f));
        portraitList.add(new ResourceItem(R.drawable.frame_7, R.drawable.frame_7_b, R.drawable.frame_7_f));
        portraitList.add(new ResourceItem(R.drawable.frame_8, R.drawable.frame_8_b, R.drawable.frame_8_f));
        portraitList.add(new ResourceItem(R.drawable.frame_9, R.drawable.frame_9_b, R.drawable.frame_9_f));
        portraitList.add(new ResourceItem(R.drawable.frame_10, R.drawable.frame_10_b, R.drawable.frame_10_f));
        portraitList.add(new ResourceItem(R.drawable.frame_11, R.drawable.frame_11_b, R.drawable.frame_11_f));
        portraitList.add(new ResourceItem(R.drawable.frame_12, R.drawable.frame_12_b, R.drawable.frame_12_f));
        portraitList.add(new ResourceItem(R.drawable.frame_13, R.drawable.frame_13_b, R.drawable.frame_13_f));
        portraitList.add(new ResourceItem(R.drawable.frame_14, R.drawable.frame_14_b, R.drawable.frame_14_f));
        portraitList.add(new ResourceItem(R.drawable.frame_15, R.drawable.frame_15_b, R.drawable.frame_15_f));
        portraitList.add(new ResourceItem(R.drawable.frame_16, R.drawable.frame_16_b, R.drawable.frame_16_f));
        portraitList.add(new ResourceItem(R.drawable.frame_17, R.drawable.frame_17_b, R.drawable.frame_17_f));
        portraitList.add(new ResourceItem(R.drawable.frame_18, R.drawable.frame_18_b, R.drawable.frame_18_f));
        portraitList.add(new ResourceItem(R.drawable.frame_19, R.drawable.frame_19_b, R.drawable.frame_19_f));
        portraitList.add(new ResourceItem(R.drawable.frame_20, R.drawable.frame_20_b, R.drawable.frame_20_f));

        return portraitList;
    }

    private void initIdes() {
        tvpStyle = findViewById(R.id.tvpStyle);
        tvpBackgraund = findViewById(R.id.tvpBackgraund);
        ivFlip = findViewById(R.id.ivFlip);
        ivErase = findViewById(R.id.ivErase);
        rvProtrait = findViewById(R.id.rvProtrait);
        vStyleIndec = findViewById(R.id.vStyleIndec);
        vBgIndec = findViewById(R.id.vBgIndec);
        llpStyleContainer = findViewById(R.id.llpStyleContainer);
        llpBgContainer = findViewById(R.id.llpBgContainer);
        frame1 = findViewById(R.id.frame1);
        frame2 = findViewById(R.id.frame2);
        ivBgPort = findViewById(R.id.ivBgPort);
        ivImagePort = findViewById(R.id.ivImagePort);
        ivImagePort.setOnTouchListener(new TouchListener(this, Boolean.TRUE));
        ivStyle = findViewById(R.id.ivStyle);
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        // The shared toolbar's Next button is relabelled Done here; tapping it starts the capture
        // task in onClick.
        tvNext.setText(getResources().getString(R.string.done));
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.portrait));
        rvBackgraund = findViewById(R.id.rvBackgraund);
        rvForeground = findViewById(R.id.rvForeground);
        bgColor = findViewById(R.id.bgColor);

    }


    private void selectedOption(TextView tvSelectedText, View vSelectedVies, LinearLayout llpSelected) {
        // Every tab is reset first (grey text, hidden indicator, container gone) and only then is
        // the chosen one highlighted, so exactly one tab and one container are visible afterwards.
        tvpStyle.setTextColor(getResources().getColor(R.color.iconGrey));
        tvpBackgraund.setTextColor(getResources().getColor(R.color.iconGrey));
        vStyleIndec.setVisibility(View.INVISIBLE);
        vBgIndec.setVisibility(View.INVISIBLE);
        llpStyleContainer.setVisibility(View.GONE);
        llpBgContainer.setVisibility(View.GONE);
        tvSelectedText.setTextColor(getResources().getColor(R.color.mainColor));
        vSelectedVies.setVisibility(View.VISIBLE);
        llpSelected.setVisibility(View.VISIBLE);
    }

    // Request code 1024 is the eraser screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the request code is 1024
        if (resultCode == RESULT_OK && requestCode == 1024) {
            if (resultBmp != null) {
                comingBitmap = resultBmp;
                ivImagePort.setImageBitmap(resultBmp);
                ivImagePort.setVisibility(View.VISIBLE);
            }
        } else if (resultCode == RESULT_OK) {
            // Any other successful result is handled as a picked image: its content Uri is opened
            // and decoded, and try-with-resources closes the stream even if decoding fails.
            final Uri imageUri = data.getData();
            try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                ivBack.setImageBitmap(selectedImage);

            } catch (IOException e) {
                // openInputStream's FileNotFoundException is an IOException, so an unreadable Uri
                // also ends here with a toast.
                e.printStackTrace();
                Toast.makeText(PortraitScreen.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    private boolean isChosen(Bitmap selectedBitmap) {
        return selectedBitmap != null;
    }

    @Override
    public void onBackPressed() {
        // Back, including the toolbar's back icon, asks for confirmation through AppHelper's exit
        // dialog instead of closing at once.
        AppHelper.showExitDialog(PortraitScreen.this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.discardChnage));
    }

    private void setcolorAdapter() {

        // One colour list feeds two adapters, told apart by their tag string and their listener:
        // one for the background and one for the colour filter on the foreground.
        MixedItemAdapter ratioSizeAdapter = new MixedItemAdapter(this, colorList, "PortraitBackgraound", new PortraitColorClickListener(this), 0);
        rvBackgraund.setAdapter(ratioSizeAdapter);

        MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(this,colorList, "PortraitForeground",new PortraitColorFilterListener(this), 0);
        rvForeground.setAdapter(mixedItemAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvpStyle) {
            selectedOption(tvpStyle, vStyleIndec, llpStyleContainer);
        } else if (view.getId() == R.id.tvpBackgraund) {
            selectedOption(tvpBackgraund, vBgIndec, llpBgContainer);
        } else if (view.getId() == R.id.ivFlip) {

            // Both frame layers must currently hold BitmapDrawables, or these casts throw
            // ClassCastException.
            BitmapDrawable fgBitmapDrawable = (BitmapDrawable) ivBgPort.getDrawable();
            BitmapDrawable fgBitmapDrawableFlip = (BitmapDrawable) ivStyle.getDrawable();
            Bitmap fgBitmapFlip = fgBitmapDrawable.getBitmap();
            Bitmap fgBitmapDrawFlip = fgBitmapDrawableFlip.getBitmap();

            // Only the two frame layers are mirrored, not ivImagePort; each tap mirrors them
            // again, so two taps restore the original orientation.
            Bitmap flippedFgBitmap = createFlippedBitmap(fgBitmapFlip, true, false);
            Bitmap flippedFirstBitmap = createFlippedBitmap(fgBitmapDrawFlip, true, false);

            ivBgPort.setImageBitmap(flippedFgBitmap);
            ivStyle.setImageBitmap(flippedFirstBitmap);

        } else if (view.getId() == R.id.ivErase) {
            // The static field must be set before the activity starts, because that is how
            // EraserBgActivity receives its bitmap; 1024 matches the check in onActivityResult.
            EraserBgActivity.sourceBitmap = foreground;
            Intent intent = new Intent(this, EraserBgActivity.class);
            intent.putExtra("KEY_OPEN_FROM", "ValuePortraitScreen");
            startActivityForResult(intent, 1024);
        } else if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.tvNext) {
            new PortraitBgCaptureTask(this, null).execute(new String[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portrait_screen);
        initIdes();
        clicks();

        // The holder is a static handoff from the previous screen; when it is null, no
        // segmentation runs.
        Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
        if (sharedBitmap != null) {
            comingBitmap = sharedBitmap;
            // Segmentation below receives comingBitmap itself, while selectedBitmap keeps the
            // resized copy.
            selectedBitmap = BitmapResizer.resize(comingBitmap, 1024, 1024);
            createImageTransactor(comingBitmap);
        }

        portraitList = getPortraitList();
        setThumAdapter(portraitList);
        colorList = AppHelper.colorPalette();
        setcolorAdapter();
        // Reading index 0 relies on getPortraitList returning a non-empty list.
        ivBgPort.setImageResource(portraitList.get(0).background);
        ivStyle.setImageResource(portraitList.get(0).foreground);

    }

    public void setThumAdapter(ArrayList<ResourceItem> wingsList1) {
        // Style thumbnails scroll horizontally; a pick goes to PortraitStyleSelectListener, which
        // is built with this activity.
        WingsSpiralAdapter wingsSpiralAdapter = new WingsSpiralAdapter(this, wingsList1, "Portrait", new PortraitStyleSelectListener(this), 0);
        rvProtrait.setAdapter(wingsSpiralAdapter);
        rvProtrait.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onDestroy() {
        // The analyzer is handed over before super.onDestroy; it may be null when the screen
        // opened without a shared bitmap.
        AppHelper.stopAnalyzer(analyzer);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Static so EraserBgActivity can write it and onActivityResult can read it; it keeps its
     * bitmap after this activity is gone, until something reassigns it.
     */
    public static Bitmap resultBmp;
}
