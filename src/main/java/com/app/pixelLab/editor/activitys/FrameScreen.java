/*
 * Lets the user put a frame or an overlay image on a bitmap taken from SharedBitmapHolder,
 * choosing the mode from the "KEY_OPEN_FROM" intent extra. Frame mode requests a category list and
 * then pages of frame images for a category. Overlay mode pages images from one fixed category,
 * and a seek bar sets the overlay's opacity. Both lists share the isLoading, page and totalPage
 * fields and request the next page when scrolled near their end, passing the activity to callback
 * objects. A chosen image is loaded with Glide into ivFrame, and views must be bound by initIdes
 * before any other setup touches them.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import api.ApiClient;
import adapters.BackgroundAdapter;
import adapters.TitleAdapter;
import app.utils.AppHelper;
import base.BaseActivity;
import common.SharedBitmapHolder;

import java.util.ArrayList;
import java.util.List;

public class FrameScreen extends BaseActivity {

    private ConstraintLayout clFrameContainre, clOverlayContainre;
    ConstraintLayout clMainImage;
    private RecyclerView rvFrameTitle, rvOverlay;
    private ImageView ivImage, ivNoFilter, ivBack;
    ImageView ivFrame;
    private RecyclerView rvFramImages;
    List<BagroundTitleModel.Datum> bgTitleList;
    /**
     * Starts empty rather than null, unlike ovelayList, which stays null until the overlay branch
     * of onCreate assigns it.
     */
    List<BagroundImageModel.Datum> bgFrameList = new ArrayList<>();
    BackgroundAdapter frameAdapter, overlayAdapter;
    LinearLayoutManager frameLM, overlayLM;
    private TextView tvNext, tvTitle;
    /**
     * Paging state shared by the frame list and the overlay list; only one of them is shown per
     * screen mode.
     */
    boolean isLoading = false;
    int page = 1, totalPage = 1;
    String frameCatId;
    private String comeFor;
    /**
     * How many items before the end of the list a horizontal scroll must reach to trigger the next
     * page request.
     */
    int visibleThreshold = 2;
    private Bitmap mainBitmap;
    private SeekBar seekOverlay;
    List<BagroundImageModel.Datum> ovelayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_screen);

        initIdes();
        getDataFromIntent();

        // The source image comes from a static holder filled elsewhere; if it is null, ivImage
        // keeps whatever the layout gives it.
        if (SharedBitmapHolder.bitmap != null) {
            mainBitmap = SharedBitmapHolder.bitmap;
            ivImage.setImageBitmap(mainBitmap);
        }
        clicks();
        // Both layout managers are built before the mode branch because setOverlayAdapter below
        // attaches overlayLM and both scroll listeners read them.
        frameLM = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        overlayLM = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (comeFor.equals(getResources().getString(R.string.fram))) {
            tvTitle.setText(getResources().getString(R.string.fram));
            clFrameContainre.setVisibility(View.VISIBLE);
            // The title row stays hidden until setFrameAadpter makes it visible once frame images
            // arrive.
            rvFrameTitle.setVisibility(View.GONE);
            clOverlayContainre.setVisibility(View.GONE);
            CallApiForTitleAndFrame();

        } else {
            tvTitle.setText(getResources().getString(R.string.overlay));
            clFrameContainre.setVisibility(View.GONE);
            clOverlayContainre.setVisibility(View.VISIBLE);
            setOverlayAdapter(ovelayList);
            ovelayList = new ArrayList<>();
            callApiForOverlay(page);
            seekOverlay.setProgress(50);
            // Matches the seek bar's starting progress of 50, so the overlay opens at half opacity
            // before the user moves the bar.
            ivFrame.setAlpha(0.5f);
            // initIdes shows the no-filter button by default; overlay mode hides it.
            ivNoFilter.setVisibility(View.GONE);
            seekOverlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The float cast comes before the division; integer division would give 0 for
                    // every progress below 100. Progress 50 gives alpha 0.5, progress 100 gives
                    // full opacity.
                    ivFrame.setAlpha((float) progress / 100);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        // Load the next page once the list is scrolled close to its end
        rvFramImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a rightward scroll (dx > 0) on this horizontal list can bring the end
                // closer, so other scrolls are ignored.
                if (dx > 0) {
                    int itemCount = frameLM.getItemCount();
                    int lastVisibleItem = frameLM.findLastVisibleItemPosition();
                    // With 20 items loaded and item 18 the last visible, 18 + 2 = 20 reaches the
                    // count and a request starts. isLoading is set first so later scroll events
                    // don't start another request while the flag stays set.
                    if (!isLoading && totalPage >= page && (lastVisibleItem + visibleThreshold) >= itemCount) {
                        isLoading = true;
                        set0PosApiCall(frameCatId, page);
                    }
                }
            }
        });

        rvOverlay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    int itemCount = overlayLM.getItemCount();
                    int lastVisibleItem = overlayLM.findLastVisibleItemPosition();
                    // Same trigger as the frame list, using the same shared flag and page
                    // counters.
                    if (!isLoading && totalPage >= page && (lastVisibleItem + visibleThreshold) >= itemCount) {
                        isLoading = true;
                        callApiForOverlay(page);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen directly; a confirmation dialog
        // is shown instead.
        AppHelper.showExitDialog(FrameScreen.this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.discardChnage));
    }

    private void CallApiForTitleAndFrame() {
        AppHelper.showLoader(FrameScreen.this);
        BagroundReqBody body = new BagroundReqBody();
        BagroundReqBody.Data data = new BagroundReqBody.Data(1, 100, 1, 6);
        body.setData(data);
        // The response is handled asynchronously by FrameTitleCallback, which holds a reference to
        // this activity.
        ApiClient.getRetrofit().getBackgraundCategory(body).enqueue(new FrameTitleCallback(FrameScreen.this));
    }

    final void set0PosApiCall(String cat_id, int page) {
        // A totalPage of 0 skips the bound check; otherwise a page past the last one returns
        // before any loader is shown. With totalPage 3, page 4 returns at once.
        if (totalPage != 0) {
            if (totalPage < page) {
                return;
            }
        }
        AppHelper.showLoader(FrameScreen.this);
        BagroundImageReqBody body = new BagroundImageReqBody();
        // The category id arrives as a string; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        BagroundImageReqBody.Data data = new BagroundImageReqBody.Data(Integer.parseInt(cat_id), 1, 20, page);
        body.setData(data);
        ApiClient.getRetrofit().getBackgraundImages(body).enqueue(new FrameImageCallback(this, page));
    }

    final void setFrame(String iconUrl) {
        // Glide is given the application context, so the request is tied to the application rather
        // than to this activity's lifecycle.
        RequestBuilder<Bitmap> builder = Glide.with(getApplicationContext())
                .asBitmap()
                .load(iconUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        Log.e("ContentValues100", "onLoadFailed: " + e);
                        // Returning false in both listener methods lets Glide carry on with its
                        // normal handling, so the target below still gets its result; the listener
                        // only logs failures, and the exception may be null.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource,
                                                   boolean b) {
                        return false;
                    }
                });
        // Show the loaded bitmap as the frame
        builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Each loaded frame bitmap replaces whatever ivFrame showed before.
                ivFrame.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

        });
    }

    private void initIdes() {
        rvFrameTitle = findViewById(R.id.rvFrameTitle);

        rvFramImages = findViewById(R.id.rvFramImages);
        clFrameContainre = findViewById(R.id.clFrameContainre);
        clOverlayContainre = findViewById(R.id.clOverlayContainre);


        rvOverlay = findViewById(R.id.rvOverlay);

        seekOverlay = findViewById(R.id.seekOverlay);
        clMainImage = findViewById(R.id.clMainImage);
        ivImage = findViewById(R.id.ivImage);
        ivFrame = findViewById(R.id.ivFrame);
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        // The action button reads "done" on this screen.
        tvNext.setText(getResources().getString(R.string.done));
        tvTitle = findViewById(R.id.tvTitle);
        // Default title, overwritten in onCreate according to the mode.
        tvTitle.setText(getResources().getString(R.string.fram));
        ivNoFilter = findViewById(R.id.ivNoFilter);
        ivNoFilter.setVisibility(View.VISIBLE);


    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // comeFor stays null when there is no intent or no such extra; onCreate compares it
            // against the frame string to choose the mode.
            comeFor = intent.getStringExtra("KEY_OPEN_FROM");
        }
    }

    private void clicks() {
        // Each listener object receives this activity so it can act on its views and fields.
        ivBack.setOnClickListener(new FrameBackClickListener(this));
        tvNext.setOnClickListener(new FrameDownloadClickListener(this));
        ivNoFilter.setOnClickListener(new FrameClearClickListener(this));
    }

    final void setTitleAdapter() {

        Log.e("callFrameAdapter", "setTitleAdapter: check frame name gere : ");
        // The shared selection index is reset so the new title list starts from position 0.
        SharedBitmapHolder.selectedPosition = 0;
        TitleAdapter adapter = new TitleAdapter(FrameScreen.this, bgTitleList, "FrameScreen", new FrameCategoryClickListener(this));
        rvFrameTitle.setAdapter(adapter);
        rvFrameTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    final void setOverlayAdapter(List<BagroundImageModel.Datum> ovelayList) {
        // Each call builds a new adapter over the given list; overlay items use
        // FrameItemClickListener, while frame items use FrameSelectListener.
        overlayAdapter = new BackgroundAdapter(FrameScreen.this, ovelayList, "FrameScreen", new FrameItemClickListener(this));
        rvOverlay.setAdapter(overlayAdapter);
        rvOverlay.setLayoutManager(overlayLM);
    }

    public void setFrameAadpter(List<BagroundImageModel.Datum> bgFrameList) {
        frameAdapter = new BackgroundAdapter(FrameScreen.this, bgFrameList, "FrameScreen", new FrameSelectListener(this));
        rvFramImages.setAdapter(frameAdapter);
        // Attaches the shared frameLM, which the frame scroll listener reads for item counts and
        // the last visible position.
        rvFramImages.setLayoutManager(frameLM);
        rvFrameTitle.setVisibility(View.VISIBLE);
    }

    final void callApiForOverlay(int page) {
        if (totalPage != 0) {
            // Same page bound as set0PosApiCall, checked against the same shared totalPage.
            if (totalPage < page) {
                return;
            }
        }
        AppHelper.showLoader(FrameScreen.this);
        BagroundImageReqBody body = new BagroundImageReqBody();
        // Overlay requests pass a constant category as the first argument, where frame requests
        // pass the parsed category id.
        BagroundImageReqBody.Data data = new BagroundImageReqBody.Data(81, 1, 20, page);
        body.setData(data);
        ApiClient.getRetrofit().getBackgraundImages(body).enqueue(new OverlayApiCallback(this, page));
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Only delegates to the superclass; the screen adds no state of its own to the saved
        // bundles.
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
