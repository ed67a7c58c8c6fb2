/*
 * Shows the bitmap from SharedBitmapHolder sharp in front of a blurred copy of itself and lets the
 * user pick a preset aspect ratio from a horizontal list. onCreate must run in order: inflate the
 * layout, bind the views, read the shared bitmap, blur it with CGE, then attach the adapter and
 * the header listeners. A chosen AspectRatio reaches onNewAspectRatioSelected. That method sizes
 * the wrapper frame to fit both the screen width and the height of clRatio, then pins all four of
 * its edges to clRatio so it sits centred.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CreationRatioAdapter;
import ratio.AspectRatio;
import base.BaseActivity;
import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.models.RatioModel;
import common.SharedBitmapHolder;
import app.utils.AppHelper;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.wysaid.common.SharedContext;
import org.wysaid.nativePort.CGEImageHandler;

public class RatioScreen extends BaseActivity {


    private  RecyclerView rvRatio;
    FrameLayout flWrapper;
    private ConstraintLayout clRatio;


    private ImageView ivBack,ivBlur,image_view_ratio;
    private TextView tvNext,tvTitle;



    /**
     * comingBitmap is the bitmap taken from SharedBitmapHolder; blurBitmap is the CGE-blurred copy
     * shown in ivBlur behind it.
     */
    private Bitmap comingBitmap,blurBitmap;


    /**
     * Must run after setContentView, because findViewById only finds views in the inflated layout.
     * It also sets the header texts.
     */
    private void initIdes(){
         rvRatio =  findViewById(R.id.rvRatio);
         flWrapper = findViewById(R.id.frame_layout_wrapper);
         ivBlur = findViewById(R.id.image_view_blur);
        image_view_ratio = findViewById(R.id.image_view_ratio);
        clRatio= findViewById(R.id.clRatio);
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvTitle =findViewById(R.id.tvTitle);
        tvNext.setText(getResources().getString(R.string.done));
        tvTitle.setText(getResources().getString(R.string.resize));
    }


    /**
     * List order is the order shown in the picker. Several entries share a ratio and differ only
     * by icon and label: 16:9 appears twice, 9:16 twice, 2:3 twice, and A4 and A5 are both 10:16.
     */
    private ArrayList<RatioModel> getAspectData(){
       ArrayList<RatioModel> aspectRatios = new ArrayList<>();
        aspectRatios.add(new RatioModel(1, 1, R.drawable.ratio_instagram_1_1,"1:1"));
        aspectRatios.add(new RatioModel(4, 5,R.drawable.ratio_instagram_4_5,"4:5"));
        aspectRatios.add(new RatioModel(5, 4, R.drawable.ratio_instagram_5_4,"5:4"));
        aspectRatios.add(new RatioModel(9, 16, R.drawable.ratio_snapchat_9_16,"9:16"));
        aspectRatios.add(new RatioModel(16, 9, R.drawable.ratio_youtube_16_9,"16:9"));
        aspectRatios.add(new RatioModel(3, 4, R.drawable.ratio_rectangle_3_4,"3:4"));
        aspectRatios.add(new RatioModel(1, 2, R.drawable.ratio_rectangle_1_2,"1:2"));
        aspectRatios.add(new RatioModel(2, 3, R.drawable.ratio_rectangle2_3,"2:3"));
        aspectRatios.add(new RatioModel(3, 2, R.drawable.ratio_rectangle_3_2,"3:2"));
        aspectRatios.add(new RatioModel(4, 3,R.drawable.ratio_rectangle_4_3,"4:3"));
        aspectRatios.add(new RatioModel(16, 9,R.drawable.ratio_cover_youtube,"Youtube"));
        aspectRatios.add(new RatioModel(16, 5, R.drawable.ratio_header_twitter,"Twitter Header"));
        aspectRatios.add(new RatioModel(10, 16, R.drawable.ratio_a4,"A4"));
        aspectRatios.add(new RatioModel(10, 16, R.drawable.ratio_a5,"A5"));
        aspectRatios.add(new RatioModel(16, 6, R.drawable.ratio_cover_facebook,"Facebook"));
        aspectRatios.add(new RatioModel(2, 3, R.drawable.ratio_post_pinterest,"Pinterest"));
        aspectRatios.add(new RatioModel(9, 16, R.drawable.ratio_story_instagram,"Insta Story"));
        return aspectRatios;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratio_screen);
        initIdes();
        // comingBitmap is only assigned when the holder has a bitmap; otherwise it keeps its
        // default null.
        if(SharedBitmapHolder.bitmap!=null){
            comingBitmap = SharedBitmapHolder.bitmap;
        }



        Bitmap coomingBmp = comingBitmap;

        // The handler is created, run and read between makeCurrent() and release(). New CGE calls belong
        // inside this bracket too.
        SharedContext sharedContext = SharedContext.create();
        sharedContext.makeCurrent();
        CGEImageHandler handler = new CGEImageHandler();
        handler.initWithBitmap(coomingBmp);
        // The value is concatenated into a String first, so MessageFormat inserts "0.5" as text
        // rather than formatting a number for the locale; the config becomes "@blur lerp 0.5".
        String config2 = MessageFormat.format("@blur lerp {0}", 0.5f + "");
        handler.setFilterWithConfig(config2);
        handler.processFilters();
        Bitmap bmp = handler.getResultBitmap();
        sharedContext.release();


        blurBitmap=bmp;
      ivBlur.setImageBitmap(blurBitmap);
     image_view_ratio.setImageBitmap(comingBitmap);


        // The ratio list is built only after both image views have their bitmaps.
        setAspectRatioAdapter();

        ivBack.setOnClickListener(new RatioBackClickListener(this));
        tvNext.setOnClickListener(new RatioExportClickListener(this));




    }

    /**
     * Builds the presets fresh and shows them in a horizontal, non-reversed LinearLayoutManager.
     */
    private void setAspectRatioAdapter(){
        ArrayList<RatioModel> mAspectRatioItemViewModelArray =getAspectData();
        CreationRatioAdapter mAdapter = new CreationRatioAdapter(this, mAspectRatioItemViewModelArray, new RatioItemClickListener(this),1);
        rvRatio.setAdapter(mAdapter);
        rvRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));

    }


    /**
     * Uses the display width and clRatio's current height to size flWrapper. Assigning brand-new
     * LayoutParams drops any constraints the wrapper had, so the set is cloned afterwards and
     * given all four edges again. Applying it then centres the resized wrapper in clRatio.
     */
    public void onNewAspectRatioSelected(AspectRatio aspectRatio) {

        Display display = getWindowManager().getDefaultDisplay();

        Point displaySize = new Point();
        display.getSize(displaySize);

        int[] widthAndHeight = calculateWidthAndHeight(aspectRatio, displaySize);

        View photoView = flWrapper;
        photoView.setLayoutParams(new ConstraintLayout.LayoutParams(widthAndHeight[0], widthAndHeight[1]));

        View containerView = clRatio;
        ConstraintSet builder = new ConstraintSet();
        builder.clone(clRatio);


        builder.connect(photoView.getId(), ConstraintSet.TOP, containerView.getId(), ConstraintSet.TOP);
        builder.connect(photoView.getId(), ConstraintSet.LEFT, containerView.getId(), ConstraintSet.LEFT);
        builder.connect(photoView.getId(), ConstraintSet.BOTTOM, containerView.getId(), ConstraintSet.BOTTOM);
        builder.connect(photoView.getId(), ConstraintSet.RIGHT, containerView.getId(), ConstraintSet.RIGHT);


        // applyTo writes the constraints into the children's layout params; requestLayout then
        // re-measures with the new size.
        builder.applyTo(clRatio);
        clRatio.setConstraintSet(null);
        clRatio.requestLayout();
    }

    /**
     * Fits the ratio into the screen width and the container height, using getRatio() as width over
     * height. Example with screen width 1080 and container height 1500: 9:16 gives 1500 * 0.5625 =
     * 843 < 1080, so 843x1500. 16:9 gives 1080 / 1.777 = 607 <= 1500, so 1080x607.
     */
    private int[] calculateWidthAndHeight(AspectRatio aspectRatio, Point displaySize) {
        int screenWidth = displaySize.x;

        // getHeight is 0 until clRatio has been laid out, which would make every computed size 0.
        int containerHeight = clRatio.getHeight();

        // Ratios taller than wide fit the height first. Square and wide ratios take the else
        // branch and fit the width first. For example, 1:1 with width 1080 and height 1500 gives
        // height 1080 <= 1500, so 1080x1080.
        if (aspectRatio.height > aspectRatio.width) {
            int width = (int) (containerHeight * aspectRatio.getRatio());

            if (width < screenWidth) {
                return new int[]{width, containerHeight};
            } else {
                return new int[]{screenWidth, (int) (screenWidth / aspectRatio.getRatio())};
            }
        } else {
            int height = (int) (screenWidth / aspectRatio.getRatio());
            // Wide ratio too tall for the container, e.g. 16:9 with width 1080 and height 500: 607
            // > 500, so the result is 500 * 1.777 = 888, giving 888x500.
            if(height > containerHeight) {
                return new int[]{(int) (containerHeight * aspectRatio.getRatio()), containerHeight};
            } else {
                return new int[]{screenWidth, height};
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. A view with zero width or
     * height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public Bitmap getBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);

        return b;
    }

    /**
     * Replaces the default back action with a confirm-exit dialog, so back does not finish the
     * screen directly.
     */
    @Override
    public void onBackPressed() {
        AppHelper.showExitDialog(this,getResources().getString(R.string.exitConfirm),getResources().getString(R.string.discardChnage));



    }
}
