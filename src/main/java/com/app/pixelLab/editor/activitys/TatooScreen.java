/*
 * Overlay editor for tattoo, text-art and sticker assets. The KEY_OPEN_FROM intent extra is
 * matched against localized strings, which picks the visible bottom panel and the first request.
 * Each request sets a fixed category and a page number and hands the response to a callback that
 * gets this activity and that page. The callbacks reach back through the package-visible setters
 * and page fields. The shared bitmap is loaded into PhotoEditorView, and the view is resized 300
 * ms later to keep the render viewport's aspect ratio within the parent.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;
import com.app.pixelLab.editor.editers.PhotoEditorView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import adapters.BackgroundImageAdapter;
import adapters.MixedItemAdapter;
import adapters.StickerProfileAdapter;
import adapters.TitleAdapter;
import api.ApiClient;
import android.graphics.Color;
import common.SharedBitmapHolder;
import models.ColorStop;
import photoeditor.PhotoEditor;
import photoeditor.PhotoEditorBuilder;
import app.utils.AppHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;

public class TatooScreen extends AppCompatActivity {
    private ConstraintLayout clTattooBottom;
    private RecyclerView rvTatoo;
    private ConstraintLayout clTextArtBottom;
    private RecyclerView rvGradientColor;
    private RecyclerView rvTextArt;
    private ConstraintLayout clStickerBottom;
    private RecyclerView rvStickerCat;
    private RecyclerView rvSticker;
    private ImageView ivBack;
    private TextView tvNext;
    private TextView tvTitle;
    private ConstraintLayout clParentEditer;
    PhotoEditorView pvEditor;
    PhotoEditor photoEditor;
    List<BagroundImageModel.Datum> tatooList = new ArrayList<>();
    List<BagroundImageModel.Datum> textArtList = new ArrayList<>();
    List<BagroundTitleModel.Datum> stickerCate = new ArrayList<>();
    List<BagroundImageModel.Datum> stickerList = new ArrayList<>();
    BackgroundImageAdapter tatooAdapter;
    StickerProfileAdapter profilesAdapter;
    boolean isLoading;
    String comeFrom;
    String sticerCatId;
    /**
     * Both managers are created once for the activity. textArtLM is attached by both
     * setStickerAadpter and setTextArtAadpter. RecyclerView does not allow one LayoutManager on
     * two views, so each screen instance should run only one of those setters, which holds while
     * comeFrom selects a single mode.
     */
    LinearLayoutManager tatooLm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    LinearLayoutManager textArtLM = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    int visibleThreshold = 2;
    int page = 1;
    /**
     * The request methods read 0 as no known limit and skip any page above a nonzero value.
     * Starting at 1 lets the first page through.
     */
    int totalPage = 1;
    boolean doneClickFlag = false;


    /**
     * Shows the loader and enqueues one category request with fixed body values.
     * TatooTitleResponseCallback receives the result.
     */
    private void callStickerCatApi() {
        AppHelper.showLoader(this);
        BagroundReqBody bagroundReqBody = new BagroundReqBody();
        bagroundReqBody.setData(new BagroundReqBody.Data(1, 100, 1, 7));
        ApiClient.getRetrofit().getBackgraundCategory(bagroundReqBody).enqueue(new TatooTitleResponseCallback(this));
    }


    /**
     * Sends a request only when totalPage is 0 or at least page. For example, totalPage 3 with
     * page 4 sends nothing and shows no loader, while page 3 sends category 87 with page 3 and
     * hands that page number to TatooImageCallback.
     */
    void callTatooApi(int page) {

        if (this.totalPage == 0 || this.totalPage >= page) {
            AppHelper.showLoader(this);
            BagroundImageReqBody bagroundImageReqBody = new BagroundImageReqBody();

            bagroundImageReqBody.setData(new BagroundImageReqBody.Data(87, 1, 20, page));
            ApiClient.getRetrofit().getProfiles(bagroundImageReqBody).enqueue(new TatooImageCallback(this, page));
        }
    }


    /**
     * Uses the same limit test as callTatooApi written the other way round (the empty branch is
     * the skip case). It requests category 55 through getBackgraundImages, not getProfiles.
     */
    void callTextArtApi(int page) {
        if (this.totalPage != 0 && this.totalPage < page) {
        } else {

            AppHelper.showLoader(this);
            BagroundImageReqBody bagroundImageReqBody = new BagroundImageReqBody();
            bagroundImageReqBody.setData(new BagroundImageReqBody.Data(55, 1, 20, page));
            ApiClient.getRetrofit().getBackgraundImages(bagroundImageReqBody).enqueue(new TextArtPageCallback(this, page));
        }
    }


    /**
     * Each branch compares comeFrom with a localized string resource, so the extra must carry the
     * text from the same resources. An unmatched value leaves all three panels as the layout
     * defines them and sends no request. Each matching branch shows one panel, hides the other two
     * and starts that mode's first request.
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("KEY_OPEN_FROM");
            if (comeFrom.equals(getResources().getString(R.string.tatoo))) {
                tvTitle.setText(getResources().getString(R.string.tatoo));
                callTatooApi(page);
                clTattooBottom.setVisibility(View.VISIBLE);
                clTextArtBottom.setVisibility(View.GONE);
                clStickerBottom.setVisibility(View.GONE);
            } else if (comeFrom.equals(getResources().getString(R.string.textArt))) {
                callTextArtApi(page);
                tvTitle.setText(getResources().getString(R.string.textArt));
                clTattooBottom.setVisibility(View.GONE);
                clStickerBottom.setVisibility(View.GONE);
                clTextArtBottom.setVisibility(View.VISIBLE);
                // The start and end lists line up by index. Index 0 is stored as the default
                // gradient before the color list appears.
                ArrayList<ColorStop> gradintStartList = getGradientColorList();
                ArrayList<ColorStop> gradintEndList = getGradientEndColorList();
                // Color.rgb with float components needs API 26. Below that, the shared gradient
                // colors keep whatever values they already had.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SharedBitmapHolder.gradientStartColor = Color.rgb(gradintStartList.get(0).red, gradintStartList.get(0).green, gradintStartList.get(0).blue);
                    SharedBitmapHolder.gradientEndColor = Color.rgb(gradintEndList.get(0).red, gradintEndList.get(0).green, gradintEndList.get(0).blue);
                }
                setColorAdapter(gradintStartList, gradintEndList);
            } else if (comeFrom.equals(getResources().getString(R.string.sticker))) {
                tvTitle.setText(getResources().getString(R.string.sticker));
                clStickerBottom.setVisibility(View.VISIBLE);
                clTattooBottom.setVisibility(View.GONE);
                clTextArtBottom.setVisibility(View.GONE);
                // Resets the shared selected position to 0 and installs the category list with no
                // data before the category request is sent.
                setTitleAdapter(null);
                callStickerCatApi();
            }
        }
    }

    /**
     * The components are floats from 0 to 1, as Color.rgb(float, float, float) expects. This list
     * has the same eight-entry length as getGradientEndColorList, so start and end pair up by
     * position.
     */
    private ArrayList<ColorStop> getGradientColorList() {
        ArrayList<ColorStop> arrayList = new ArrayList<ColorStop>();
        arrayList.add(new ColorStop(0.9843137f, 0.2509804f, 0.19215687f));
        arrayList.add(new ColorStop(0.17254902f, 0.5294118f, 1.0f));
        arrayList.add(new ColorStop(0.1254902f, 0.87058824f, 0.827451f));
        arrayList.add(new ColorStop(0.49803922f, 0.3254902f, 0.6745098f));
        arrayList.add(new ColorStop(0.039215688f, 0.7372549f, 0.9764706f));
        arrayList.add(new ColorStop(0.972549f, 0.32941177f, 0.6784314f));
        arrayList.add(new ColorStop(0.49411765f, 0.9098039f, 0.98039216f));
        arrayList.add(new ColorStop(0.93333334f, 0.7529412f, 0.7764706f));
        return arrayList;
    }

    private ArrayList<ColorStop> getGradientEndColorList() {
        ArrayList<ColorStop> arrayList = new ArrayList<ColorStop>();
        arrayList.add(new ColorStop(0.89411765f, 0.26666668f, 0.4862745f));
        arrayList.add(new ColorStop(0.0f, 0.7607843f, 0.5254902f));
        arrayList.add(new ColorStop(0.17254902f, 0.4117647f, 0.81960785f));
        arrayList.add(new ColorStop(0.972549f, 0.32941177f, 0.6784314f));
        arrayList.add(new ColorStop(0.9647059f, 0.9843137f, 0.63529414f));
        arrayList.add(new ColorStop(0.39215687f, 0.49019608f, 0.93333334f));
        arrayList.add(new ColorStop(0.5019608f, 1.0f, 0.44705883f));
        arrayList.add(new ColorStop(0.8980392f, 0.54901963f, 0.5411765f));
        return arrayList;
    }

    /**
     * Must run before getDataFromIntent, which writes tvTitle and the three panels. isProtected is
     * cleared on the editor view and invalidate asks for a redraw.
     */
    private void initIdes() {
        clTattooBottom = findViewById(R.id.clTattooBottom);
        rvTatoo = findViewById(R.id.rvTatoo);
        clTextArtBottom = findViewById(R.id.clTextArtBottom);
        rvGradientColor = findViewById(R.id.rvGradientColor);
        rvTextArt = findViewById(R.id.rvTextArt);
        clStickerBottom = findViewById(R.id.clStickerBottom);
        rvStickerCat = findViewById(R.id.rvStickerCat);
        rvSticker = findViewById(R.id.rvSticker);
        clParentEditer = findViewById(R.id.clParentEditer);
        pvEditor = findViewById(R.id.photoEditerView);
        pvEditor.isProtected = false;
        pvEditor.invalidate();
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvTitle = findViewById(R.id.tvTitle);
        tvNext.setText(getResources().getString(R.string.done));
    }

    /**
     * Fits the editor to the render viewport's aspect ratio. Example: a screen width of 1080 and a
     * 1000x1500 viewport give 1080*1500/1000 = 1620. If the parent is 1400 tall, 1620 > 1400, so
     * the width becomes 1400*1000/1500 = 933 and the height fills the parent. Otherwise the view
     * fills the width and wraps its height. Any exception is printed and the layout is left
     * unchanged.
     */
    private void fitEditorToScreen() {
        // Measure the parent layout to get the maximum size available
        try {
            Display screenSize = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            screenSize.getSize(point);
            int screenWidth = point.x;
            int height = clParentEditer.getHeight();
            int width = pvEditor.getGLSurfaceView().getRenderViewport().width;
            float viewportHeight = pvEditor.getGLSurfaceView().getRenderViewport().height;
            int height1 = (int) (screenWidth * viewportHeight / width);
            if (height1 <= height) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                pvEditor.setLayoutParams(layoutParams);
                pvEditor.setVisibility(View.VISIBLE);
            } else {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) (height * (float) width / viewportHeight), ConstraintLayout.LayoutParams.MATCH_PARENT);
                pvEditor.setLayoutParams(layoutParams);
                pvEditor.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Static entry point used by the delayed runnable in updatelayout.
     */
    public static void updateEditorLayout(TatooScreen activity) {
        activity.fitEditorToScreen();
    }

    /**
     * Sticker page request for a category held as a string. A non-numeric catId throws
     * NumberFormatException from parseInt. Its limit test matches callTextArtApi, and
     * StickerPageCallback receives the page number.
     */
    void set0PosApiCall(String catId, int page) {
        if (this.totalPage != 0 && this.totalPage < page) {
        } else {
            AppHelper.showLoader(this);
            BagroundImageReqBody bagroundImageReqBody = new BagroundImageReqBody();
            bagroundImageReqBody.setData(new BagroundImageReqBody.Data(Integer.parseInt(catId), 1, 20, page));
            ApiClient.getRetrofit().getBackgraundImages(bagroundImageReqBody).enqueue(new StickerPageCallback(this, page));
        }
    }


    /**
     * Gives the adapter both gradient lists and GradientColorClickListener, with a fixed trailing
     * argument of 3, then shows it as a horizontal strip.
     */
    private void setColorAdapter(ArrayList<ColorStop> startColor, ArrayList<ColorStop> endColor) {
        MixedItemAdapter adapter = new MixedItemAdapter(this, startColor, endColor , new GradientColorClickListener(this),3);
        rvGradientColor.setAdapter(adapter);
        rvGradientColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * An empty URL is ignored. Glide loads the image as a Bitmap through the application context,
     * so the load follows the application lifecycle rather than this activity's.
     * TatooImageLoadListener and TatooImageTarget both get this activity.
     */
    void setSticer(String sticker) {
        if (!sticker.equals("")) {

            RequestBuilder rb = Glide.with(getApplicationContext()).asBitmap().load(sticker).listener(new TatooImageLoadListener(this));
            rb.into(new TatooImageTarget(this));

        }
    }

    /**
     * Replaces profilesAdapter with a new one for the given list each time it is called, and
     * attaches the shared textArtLM.
     */
    void setStickerAadpter(List<BagroundImageModel.Datum> stickerList) {
        profilesAdapter = new StickerProfileAdapter(this, stickerList, "Stickers", new StickerClickListener(this));
        rvSticker.setAdapter(profilesAdapter);
        rvSticker.setLayoutManager(textArtLM);
    }

    /**
     * Dismisses the loader started by callTatooApi before rebuilding the adapter with the full
     * list.
     */
    void setTatooAdapter(List<BagroundImageModel.Datum> tatooList) {
        AppHelper.dismissLoader();
        tatooAdapter = new BackgroundImageAdapter(this, tatooList, "TatooScreen", new TatooStickerClickListener(this));
        rvTatoo.setAdapter(tatooAdapter);
        rvTatoo.setLayoutManager(tatooLm);
    }

    void setTextArtAadpter(List<BagroundImageModel.Datum> textArtList) {
        profilesAdapter = new StickerProfileAdapter(this, textArtList, "TattooScreen", new TextArtClickListener(this));
        rvTextArt.setAdapter(profilesAdapter);
        rvTextArt.setLayoutManager(textArtLM);

    }

    /**
     * Resets SharedBitmapHolder.selectedPosition to 0 on every call, both the empty call before
     * the category request and any later one.
     */
    void setTitleAdapter(List<BagroundTitleModel.Datum> stickerCate) {
        SharedBitmapHolder.selectedPosition = 0;
        TitleAdapter titleAdapter = new TitleAdapter(this, stickerCate, "Stickers", new TatooCategoryClickListener(this));
        rvStickerCat.setAdapter(titleAdapter);
        rvStickerCat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * The 300 ms delay lets layout finish first, so clParentEditer.getHeight() returns a measured
     * size rather than the 0 it has during onCreate.
     */
    void updatelayout() {
        pvEditor.postDelayed(() -> updateEditorLayout(this), 300L);
    }

    /**
     * Back shows an exit confirmation through AppHelper instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        AppHelper.showExitDialog(this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.discardChnage));
    }

    /**
     * Views are bound before getDataFromIntent sends the first request. The scroll listeners,
     * editor image and PhotoEditor are set up after that, in the same onCreate pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tatoo_screen);
        initIdes();
        getDataFromIntent();


        rvTatoo.addOnScrollListener(new TatooScrollListener(this));
        rvTextArt.addOnScrollListener(new TextArtScrollListener(this));
        rvSticker.addOnScrollListener(new StickerScrollListener(this));
        // The editor keeps its default source when no shared bitmap was set.
        if (SharedBitmapHolder.bitmap != null) {
            pvEditor.setImageSource(SharedBitmapHolder.bitmap);
        }

        updatelayout();

        // The PhotoEditor is built from the view with pinch scaling enabled.
        PhotoEditorBuilder photoEditorBuilder = new PhotoEditorBuilder(this, pvEditor);
        photoEditorBuilder.isPinchScalable = true;
        photoEditor = new PhotoEditor(photoEditorBuilder);

        tvNext.setOnClickListener(new TatooDoneClickListener(this));
        ivBack.setOnClickListener(new TatooBackClickListener(this));

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
