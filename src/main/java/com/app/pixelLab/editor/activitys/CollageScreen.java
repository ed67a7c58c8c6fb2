/*
 * Builds a photo grid from BitmapHelpers.collageLayout, fills it with placeholders once the view
 * is posted, and loads background categories from the server. The title callback selects the first
 * category and calls set0PosApiCall. The image callback then fills bgImagesList and updates page,
 * totalPage and isLoading, so these fields are shared with the callbacks and change as responses
 * arrive. A photo picked with request code 1000 goes into the selected piece, and the layout list
 * is refreshed.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundReqBody;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import adapters.BackgroundAdapter;
import adapters.MixedItemAdapter;
import adapters.PuzzleAdapter;
import adapters.TitleAdapter;
import api.ApiClient;
import app.utils.AppHelper;
import common.SharedBitmapHolder;
import puzzle.PuzzleLayout;
import puzzle.PuzzleView;

/**
 * Photo grid: empty cells pick photos, the layout list follows the photo count, and spacing,
 * corner radius and a colour, server or blurred background are applied to the collage.
 */
public class CollageScreen extends AppCompatActivity implements View.OnClickListener {
    public PuzzleView puzzleView;
    /**
     * Picked photos in pick order. loadPhoto puts photo i into cell i.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Decoded once in onCreate and reused for every cell that has no photo.
     */
    public Bitmap placeholderBitmap;
    public PuzzleAdapter puzzleAdapter;
    public PuzzleLayout puzzleLayout;
    public int type = 1, pieceSize = 9, themeId;
    public LinearLayout llGridBgMainLay;
    /**
     * Records which value the seek bar is editing. onClick sets it to "Spacing", "Radius" or
     * "BgBlur".
     */
    public String selectedSettingType = "Spacing";
    public int spacingValue, radiusValue, bgBlurValue;
    public Bitmap puzzleBgForBlurBit;
    public List bgTitleList;
    /**
     * While this list is empty, the image callback treats the next non-empty response as the first
     * page.
     */
    public List<BagroundImageModel.Datum> bgImagesList = new ArrayList<>();
    public RecyclerView.Adapter backgroundAdapter;
    public LinearLayoutManager backgraundLM;
    public String backgraundCatId;
    /**
     * page is the next page to request, set by the image callback to the requested page plus one.
     */
    public int page = 1, totalPage, visibleThreshold = 2;
    public boolean isLoading;
    SeekBar seekSettings;
    RecyclerView rvBgTitle, rvBgImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_screen);
        puzzleView = findViewById(R.id.puzzleView);
        llGridBgMainLay = findViewById(R.id.llGridBgMainLay);
        seekSettings = findViewById(R.id.seekSettings);
        rvBgTitle = findViewById(R.id.rvBgTitle);
        rvBgImages = findViewById(R.id.rvBgImages);
        placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_placeholder);
        findViewById(R.id.ivBack).setOnClickListener(new CollageBackClickListener(this));
        findViewById(R.id.tvNext).setOnClickListener(new CollageSaveClickListener(this));
        // All four tabs share this activity's onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.tvSpacing, R.id.tvRadius, R.id.tvBgBlur, R.id.tvBackgraund}) {
            findViewById(id).setOnClickListener(this);
        }
        seekSettings.setOnSeekBarChangeListener(new CollageSettingsSeekListener(this));
        puzzleView.setOnPieceSelectedListener(new CollagePieceSelectListener(this));

        // A method reference adapts the listener's onItemClick to the callback that PuzzleAdapter
        // takes.
        puzzleAdapter = new PuzzleAdapter(new CollageThemeClickListener(this)::onItemClick);
        RecyclerView rvLayouts = findViewById(R.id.rvLayouts);
        rvLayouts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvLayouts.setAdapter(puzzleAdapter);

        RecyclerView rvBgColors = findViewById(R.id.rvBgColors);
        rvBgColors.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvBgColors.setAdapter(new MixedItemAdapter(this, AppHelper.colorPalette(), "CollageScreeColor", new CollageBackgroundColorListener(this), 0));
        backgraundLM = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvBgImages.setLayoutManager(backgraundLM);
        rvBgImages.addOnScrollListener(new CollageScrollListener(this));

        // The grid starts as nine empty cells.
        puzzleLayout = com.bumptech.glide.BitmapHelpers.collageLayout(type, pieceSize, themeId);
        // Spacing and radius are still 0 here, so the first layout has no gaps and square corners.
        initPuzzleLayout();
        // Posting the load puts it on the view's message queue, so the pieces are added after
        // onCreate has returned.
        puzzleView.post(new CollageLoadPhotoRunnable(this));

        // When titles arrive, set0PosApiCall replaces this loader with its own, which the image
        // callback dismisses. A failure dismisses it directly.
        AppHelper.showLoader(this);
        BagroundReqBody reqBody = new BagroundReqBody();
        reqBody.setData(new BagroundReqBody.Data(1, 100, 1, 5));
        ApiClient.getRetrofit().getBackgraundCategory(reqBody).enqueue(new CollageBackgroundTitleCallback(this, "screenOpen"));
    }

    public void initPuzzleLayout() {
        // The layout must be set before padding and radius are applied, because these apply to its
        // pieces.
        puzzleView.setPuzzleLayout(puzzleLayout);
        puzzleView.setPiecePadding(spacingValue);
        puzzleView.setPieceRadian(radiusValue);
    }

    /** Fills the cells with the photos in order; the cells left over stay empty. */
    public void loadPhoto() {
        // The loop is bounded by the cell count, so photos beyond it are not added. For example, 3
        // photos in 9 cells leaves 6 placeholders.
        for (int i = 0; i < puzzleLayout.cells.size(); i++) {
            puzzleView.addPiece(i < bitmaps.size() ? bitmaps.get(i) : placeholderBitmap);
        }
    }

    public boolean checkTheBitmapIsSameOrNot(Bitmap bitmap1, Bitmap bitmap2) {
        // sameAs compares size, config and pixel data, not object identity.
        return bitmap1.sameAs(bitmap2);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // This returns the drawable's own bitmap, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Rect bounds = drawable.getBounds();
        // The size is clamped to at least 1 because createBitmap rejects zero sizes. A drawable
        // with unset (0x0) bounds becomes 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, bounds.width()), Math.max(1, bounds.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This leaves the drawable's bounds changed to the new bitmap's size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public void hideBgDialog() {
        llGridBgMainLay.setVisibility(View.GONE);
    }

    public void set0PosApiCall(String id, String comeFrom, String from, int pageNumber) {
        // The page count is unknown (0) until the first page arrives; after that no page past it is asked for.
        if (totalPage == 0 || totalPage >= pageNumber) {
            AppHelper.showLoader(this);
            BagroundImageReqBody reqBody = new BagroundImageReqBody();
            // parseInt throws NumberFormatException if the id is not a decimal integer.
            reqBody.setData(new BagroundImageReqBody.Data(Integer.parseInt(id), 1, 20, pageNumber));
            // The callback gets pageNumber so it can set page to pageNumber + 1 and repeat this
            // page once if the data is missing.
            ApiClient.getRetrofit().getBackgraundImages(reqBody).enqueue(new CollageBackgroundImageCallback(this, pageNumber, id, comeFrom, from));
        }
    }

    public void setImageBgTitle(List list) {
        // Resets the shared SharedBitmapHolder.selectedPosition to 0, the same index the title
        // callback takes as the selected category.
        SharedBitmapHolder.selectedPosition = 0;
        rvBgTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvBgTitle.setAdapter(new TitleAdapter(this, list, "CollageScreen", new CollageTitleClickListener(this)));
    }

    public void setImageBgAdapter(List<BagroundImageModel.Datum> list) {
        // The adapter is stored so later pages, appended to the same list, can call
        // notifyDataSetChanged on it.
        backgroundAdapter = new BackgroundAdapter(this, list, "CollageImageBG", new CollageBackgroundClickListener(this));
        rvBgImages.setAdapter(backgroundAdapter);
    }

    public void setBackgraund(String url) {
        AppHelper.showLoader(this);
        // Glide is given the application context, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).asBitmap().load(url).listener(new CollageGlideListener(this)).into(new CollageBackgroundBlurTarget(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvBackgraund) {
            // The background tab toggles the panel and leaves selectedSettingType unchanged.
            llGridBgMainLay.setVisibility(llGridBgMainLay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        // Only four ids reach this method, so any id other than spacing, radius or the background
        // tab is tvBgBlur.
        selectedSettingType = view.getId() == R.id.tvSpacing ? "Spacing" : view.getId() == R.id.tvRadius ? "Radius" : "BgBlur";
        // If the value differs, setProgress notifies CollageSettingsSeekListener with fromUser
        // false, and the bar then shows the stored value for the chosen setting.
        seekSettings.setProgress(view.getId() == R.id.tvSpacing ? spacingValue : view.getId() == R.id.tvRadius ? radiusValue : bgBlurValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than a successful code-1000 result with a URI are ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                // The list grows with each pick, so its size is the current photo count.
                bitmaps.add(bitmap);
                // The photo goes into the empty cell that was tapped; the layout list then follows the new count.
                puzzleView.selectedPiece.a = new BitmapDrawable(getResources(), bitmap);
                puzzleView.invalidate();
                new CollageLayoutUpdater(this).run();
            } catch (IOException e) {
                // An IOException while reading the picked image is rethrown unchecked and crashes
                // the screen.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back handling is not called, so only confirming the dialog finishes the
        // activity.
        AppHelper.showExitDialog(this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.discardChnage));
    }
}
