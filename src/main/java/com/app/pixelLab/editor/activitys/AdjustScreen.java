/*
 * Activity for adjusting a photo with a horizontal list of eight tools and one seek bar. onCreate
 * binds views, fills a position map, and builds the tool list shared by the adapter and the
 * seek-bar listener. It then loads the bitmap left in SharedBitmapHolder into the editor view and
 * wraps that view in a PhotoEditor. Click and seek events go to listener objects that receive this
 * activity, and after a delay the preview is resized to keep the viewport's aspect ratio inside
 * its parent.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import adapters.AdjustAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppHelper;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.editers.PhotoEditorView;
import com.app.pixelLab.editor.models.AdjustModel;

import base.BaseActivity;
import common.SharedBitmapHolder;
import photoeditor.PhotoEditor;
import photoeditor.PhotoEditorBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class AdjustScreen extends BaseActivity {
    private TextView tvTitle,tvNext;
    PhotoEditor photoEditor;
    PhotoEditorView pvEditerAdjus;
    private RecyclerView rvAdjust;
    AdjustAdapter adjustAdapter;
    SeekBar seekAdjust;
    /**
     * Seek positions keyed by index; setStoreSeelValue puts 50 under each key from 0 to 8.
     */
    HashMap<Integer, Integer> hashMap;
    private ConstraintLayout clParentEditerAd;
    int checkPosClick=0;
    private ImageView ivBack;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_screen);
        initIdes();
        // Runs before any listener holding this activity is created, so the map is already in
        // place for them.
        setStoreSeelValue();
        // The same list instance goes to the adapter and to the seek-bar listener, so both see
        // identical entries in identical order.
        ArrayList<AdjustModel> adjustModels=createAdjustList();
        setAdjustAdapter(adjustModels, "AdjustTools");
        Bitmap bitmap = SharedBitmapHolder.bitmap;
        // With no shared bitmap the editor view is left without a source, and the rest of setup
        // still runs.
        if (bitmap != null) {
            pvEditerAdjus.setImageSource(bitmap);
        }
        PhotoEditorBuilder photoEditorBuilder = new PhotoEditorBuilder(this, pvEditerAdjus);
        photoEditorBuilder.enabled = true;
        photoEditor= new PhotoEditor(photoEditorBuilder);
        seekAdjust.setOnSeekBarChangeListener(new AdjustSeekBarListener(this,adjustModels));
        tvNext.setOnClickListener(new AdjustClickListener(this));
        updatelayout();
    }
    private ArrayList<AdjustModel> createAdjustList() {
        ArrayList<AdjustModel> list = new ArrayList<>();
        // Entry order fixes each tool's adapter position, 0 to 7. The key after the label differs
        // from it for shadows, warm and tint. The three floats never fall within an entry, e.g.
        // contrast 0.5, 1, 1.5.
        list.add(new AdjustModel(getResources().getString(R.string.brightness), "brightness", getResources().getDrawable(R.drawable.icon_brightness), -1.0f, 0.0f,1.0f));
        list.add(new AdjustModel(getResources().getString(R.string.contrast), "contrast", getResources().getDrawable(R.drawable.icon_contrast), 0.5f, 1,1.5f));
        list.add(new AdjustModel(getResources().getString(R.string.saturation), "saturation", getResources().getDrawable(R.drawable.iocn_saturation), 0.0f, 1.0f,2.0f));
        list.add(new AdjustModel(getResources().getString(R.string.shadows), "vignette", getResources().getDrawable(R.drawable.iocn_shadows), 0.0f, 0.6f,0.6f));
        list.add(new AdjustModel(getResources().getString(R.string.sharpness), "sharpen", getResources().getDrawable(R.drawable.iocn_sharpness), 0.0f, 0.0f,10.0f));
        list.add(new AdjustModel(getResources().getString(R.string.warm), "whitebalance", getResources().getDrawable(R.drawable.worm), -1.0f, 0.0f,1.0f));
        list.add(new AdjustModel(getResources().getString(R.string.tint), "hue", getResources().getDrawable(R.drawable.icon_vector), -2.0f, 0.0f,2.0f));
        list.add(new AdjustModel(getResources().getString(R.string.exposure), "exposure", getResources().getDrawable(R.drawable.iocn_exposure), -2.0f, 0.0f,2.0f));
        return list;
    }

    @Override
    public void onSaveInstanceState( Bundle outState,PersistableBundle outPersistableState) {
        super.onSaveInstanceState(outState,outPersistableState);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; it shows the confirmation dialog with the exit and
        // discard texts.
        AppHelper.showExitDialog(this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.discardChnage));
    }

    /**
     * Must run right after setContentView, since every later step in onCreate uses the views
     * looked up here.
     */
    private void initIdes() {
        ivBack= findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new AdjustBackClickListener(this));
        tvNext = findViewById(R.id.tvNext);
        tvNext.setText(getResources().getString(R.string.done));
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.adjust));
        pvEditerAdjus = findViewById(R.id.pvEditerAdjus);
        rvAdjust = findViewById(R.id.rvAdjust);
        seekAdjust = findViewById(R.id.seekAdjust);
        clParentEditerAd = findViewById(R.id.clParentEditerAd);
    }
    private void setAdjustAdapter(ArrayList<AdjustModel> list, String tag) {
        adjustAdapter = new AdjustAdapter(this, list,new AdjustItemClickListener(this));
        rvAdjust.setAdapter(adjustAdapter);
        rvAdjust.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }
    private void setStoreSeelValue() {
        hashMap = new HashMap<>();
        hashMap.put(0, 50);
        hashMap.put(1, 50);
        hashMap.put(2, 50);
        hashMap.put(3, 50);
        hashMap.put(4, 50);
        hashMap.put(5, 50);
        hashMap.put(6, 50);
        hashMap.put(7, 50);
        hashMap.put(8, 50);
    }

    private void updatelayout() {
        // Resizing waits a fixed 300 ms on the view's message queue so the parent height and
        // viewport are read later, not from a layout callback.
        pvEditerAdjus.postDelayed(() -> runUpdateLayout(this), 300);
    }

    public static void runUpdateLayout(AdjustScreen editAdjusActivity) {
        editAdjusActivity.resizePreview();
    }

    // Fits the preview into the parent: full width if the scaled height fits, otherwise full height.
    private void resizePreview() {
        try {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int screenWidth = point.x;
            int height = clParentEditerAd.getHeight();
            int viewportWidth = pvEditerAdjus.getGLSurfaceView().getRenderViewport().width;
            float viewportHeight = pvEditerAdjus.getGLSurfaceView().getRenderViewport().height;

            // Scaled height at full screen width. Example: width 1080, viewport 1000 by 750,
            // parent 900 gives 810, which fits, so the view spans the width; a 1000 by 1000
            // viewport gives 1080, too tall. A zero viewport width makes the quotient infinite,
            // cast to Integer.MAX_VALUE.
            if (((int) ((screenWidth * viewportHeight) / viewportWidth)) <= height) {
                ConstraintLayout.LayoutParams photoLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                pvEditerAdjus.setLayoutParams(photoLayoutParams);
                pvEditerAdjus.setVisibility(View.VISIBLE);
                return;
            }

            // Width scaled from the parent height: in the 1000 by 1000 example, 900 * 1000 / 1000
            // = 900 wide, with height matching the parent.
            ConstraintLayout.LayoutParams layoutParamsToFit = new ConstraintLayout.LayoutParams(((int) ((height * ((float) viewportWidth)) / viewportHeight)), ConstraintLayout.LayoutParams.MATCH_PARENT);
            pvEditerAdjus.setLayoutParams(layoutParamsToFit);
            pvEditerAdjus.setVisibility(View.VISIBLE);


        }catch (Exception e){
            // Any failure, such as a missing viewport, only prints the trace, and the layout
            // params and visibility stay as they were.
            e.printStackTrace();
        }
    }
}
