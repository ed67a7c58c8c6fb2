/*
 * Shows the shared bitmap in a crop view with a horizontal list of aspect-ratio choices plus
 * rotate, back and next buttons. onCreate first reads the source tag from the intent and the
 * bitmap from SharedBitmapHolder, then binds the views and fills the ratio list. It then sets the
 * crop mode from the source tag: square and fixed for the two splitter tags, free for any other
 * tag. The image is loaded only after the mode is set, and the click listeners are each built
 * around this activity.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.models.RatioModel;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import adapters.CreationRatioAdapter;
import base.BaseActivity;
import common.SharedBitmapHolder;
import touch.TouchListener;

import java.util.ArrayList;

public class CropImageScreen extends BaseActivity {

    CropImageView cropImageView;
    private Bitmap mainBitMap;

    private ImageView ivBack, ivRotate;
    private TextView tvCancel, tvDone, tvNext, tvTitle;
    private RecyclerView rvCropRatio;

    /**
     * Set from the "comeFormCropKey" extra; onCreate calls equals on it, so that extra must be
     * present or creation fails with a NullPointerException.
     */
    String comeFrom;

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("comeFormCropKey");
        }
        // When the holder is empty, mainBitMap keeps its old value, which is null on a fresh
        // instance.
        Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
        if (sharedBitmap != null) {
            mainBitMap = sharedBitmap;
        }
    }

    private void initIdes() {
        tvCancel = findViewById(R.id.tvCancel);
        tvDone = findViewById(R.id.tvDone);
        ivRotate = findViewById(R.id.ivRotate);
        cropImageView = findViewById(R.id.cropImageView);
        rvCropRatio = findViewById(R.id.rvCropRatio);
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvTitle = findViewById(R.id.tvTitle);
        // The title comes from a string resource, so it follows the device locale.
        tvTitle.setText(getResources().getString(R.string.cropImage));
    }

    private void makeCropSizes() {

        ArrayList<RatioModel> listCropRatio = new ArrayList<>();
        listCropRatio.clear();
        // Each entry carries a horizontal value, a vertical value, an icon and a label, in the
        // order they will be listed; A4 and A5 both hold 10 by 16.
        listCropRatio.add(new RatioModel(100, 100, R.drawable.svg_crop_free, "Free"));
        listCropRatio.add(new RatioModel(1, 1, R.drawable.svg_instagram_1_1, "1:1"));
        listCropRatio.add(new RatioModel(4, 3, R.drawable.svg_crop_4_3, "4:3"));
        listCropRatio.add(new RatioModel(4, 5, R.drawable.svg_instagram_4_5, "4:5"));
        listCropRatio.add(new RatioModel(1, 2, R.drawable.svg_crop_5_4, "1:2"));
        listCropRatio.add(new RatioModel(2, 3, R.drawable.svg_crop_2_3, "2:3"));
        listCropRatio.add(new RatioModel(16, 9, R.drawable.svg_crop_16_9, "16:9"));
        listCropRatio.add(new RatioModel(3, 2, R.drawable.svg_crop_3_2, "3:2"));
        listCropRatio.add(new RatioModel(9, 16, R.drawable.svg_crop_9_16, "9:16"));
        listCropRatio.add(new RatioModel(3, 4, R.drawable.svg_crop_3_4, "3:4"));
        listCropRatio.add(new RatioModel(10, 16, R.drawable.svg_crop_a4, "A4"));
        listCropRatio.add(new RatioModel(10, 16, R.drawable.svg_crop_a5, "A5"));

        // The listener is given this activity, so ratio taps can reach this screen's crop view.
        CreationRatioAdapter creationRatioAdapter = new CreationRatioAdapter(this, listCropRatio, new CropAspectRatioListener(this), 1);
        rvCropRatio.setAdapter(creationRatioAdapter);
        rvCropRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image_screen);

        getDataFromIntent();
        initIdes();
        makeCropSizes();
        // These view settings must run after initIdes, which is where cropImageView is first
        // assigned.
        cropImageView.setAutoZoomEnabled(true);
        cropImageView.setOnTouchListener(new TouchListener(this, true));
        // Only the exact strings "Splitter" or "SpliterScreen" select square mode; any other tag
        // leaves the crop ratio free.
        if (!comeFrom.equals("Splitter") && !comeFrom.equals("SpliterScreen")) {
            cropImageView.setFixedAspectRatio(false);
        } else {
            // The splitter screens always need a square crop area
            CropOverlayView overlayView = cropImageView.b;
            // The 1:1 ratio is written to the overlay before fixed mode is turned on, so the
            // locked frame starts out square.
            overlayView.setAspectRatioX(1);
            overlayView.setAspectRatioY(1);
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setFixedAspectRatio(true);
        }

        // The bitmap is set after the crop mode, so the first crop frame already uses the chosen
        // mode.
        cropImageView.setImageBitmap(this.mainBitMap);

        tvNext.setOnClickListener(new CropImageDoneClickListener(this));

        ivBack.setOnClickListener(new CropBackClickListener(this));

        ivRotate.setOnClickListener(new CropRotateClickListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        super.onSaveInstanceState(bundle, persistableBundle);
    }
}
