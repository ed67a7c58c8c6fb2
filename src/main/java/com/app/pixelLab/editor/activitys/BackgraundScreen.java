/*
 * Lets the user set a subject image over a chosen or picked background, adjust it with seek bars
 * and aspect ratios, and save the composed frame. The subject comes in through
 * SharedBitmapHolder.bitmap. When the "comeForBg" extra equals "BackgraundChanged", the subject is
 * sent to the Huawei ML Kit segmentation analyzer; otherwise it is shown directly in ivShadow.
 * Background categories are requested at creation, and each category's images are requested page
 * by page. Callback and listener objects receive this activity, and the package-private methods
 * such as setTitleAdapter, setBagroundImageAadpter, set0PosApiCall, setbg and displayFailure are
 * reachable from classes in this package. On Done, clRatio is captured into
 * SharedBitmapHolder.bitmap and the result is returned, or an interstitial is shown first.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.AppManager;
import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundReqBody;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;
import com.app.pixelLab.editor.models.RatioModel;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import adapters.BackgroundAdapter;
import adapters.CreationRatioAdapter;
import adapters.TitleAdapter;
import api.ApiClient;
import app.utils.AppHelper;
import common.SharedBitmapHolder;
import touch.TouchListener;
import ratio.AspectRatio;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class BackgraundScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code used by both gallery buttons; onActivityResult tells it apart from 1024, which
     * is the eraser screen's request code.
     */
    int PICK_IMAGE_REQUEST = 101;
    private ImageView ivBack, ivGone, ivGallery, ivGalleryBlur, ivBackGraundC, ivRationC, ivEraseC;
    ImageView ivCover, ivHumanBody;
    RoundedImageView ivShadow;
    private View selectBackgraund, selectBorder, selectedBlur, selectBackgraundC, selectedEraseC, selectRatioC;
    private TextView tvBackgraund, tvBorder, tvBlur, tvNext, tvTitle, tvBackgraundSelect, tvBorderSelected, tvBlurSelected;
    private RecyclerView rvBgTitle, rvBgImages, rvRatio;
    private LinearLayout llBorderContainer, llBackgraundChangerHeader, llBackgraundContainer, lBlurContainer, llBackGraundC,llRatioC, llEraseC, llBackgraundHeader, llRatio;
    private SeekBar seekShadow, seekCornerRadius, seekBorderWidth, seekBlur;
    private RelativeLayout rlMainLay;

    private ConstraintLayout clRatio;

    List<BagroundTitleModel.Datum> bgTitleList = new ArrayList<>();
    List<BagroundImageModel.Datum> bgImagesList = new ArrayList<>();

    /**
     * Static so another screen can hand a bitmap back without an Intent. It is read only when
     * request 1024 returns RESULT_OK, and a null value leaves the current subject as it was.
     */
    public static Bitmap resultBmp;

    /**
     * Current subject bitmap: taken from SharedBitmapHolder, replaced by the eraser result, and
     * handed to the eraser through EraserBgActivity.sourceBitmap.
     */
    Bitmap comingBitmap;
    LinearLayoutManager linearLayoutManager;
    BackgroundAdapter bagroungsAdapter;
    boolean isLoading;
    /**
     * Last bitmap decoded from the gallery picker; it is kept alongside the one shown in ivCover.
     */
    Bitmap imgBlurBg;

    private String comeFrom = "";

    int selectedBgId = 0;

    /**
     * Zero means the page count is not known yet, and set0PosApiCall then lets any page through.
     */
    int totalPages = 0;
    int page = 1;

    int visibleThreshold = 2;
    /**
     * Created only in createImageTransactor, so it stays null when the subject is shown without
     * segmentation; onDestroy passes it to AppHelper.stopAnalyzer either way.
     */
    private MLImageSegmentationAnalyzer analyzer;
    private NestedScrollView nestedScroll;

    float radius = 10;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initIdes binds the views that geDataIntent, clickEvents and seeckManage
        // use, and it also applies the default tab selection.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backgraund_screen);
        initIdes();
        geDataIntent();
        clickEvents();
        seeckManage();
        backgraundApiCall();

        // Assigned before onCreate returns; setBagroundImageAadpter attaches this manager to
        // rvBgImages and relies on it being non-null.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // The scroll listener stays on rvBgImages across later adapter swaps, because only the
        // adapter is replaced.
        rvBgImages.addOnScrollListener(new BackgroundScrollListener(this));
    }

    /**
     * Builds a new analyzer on each call and replaces the field. Only a null bitmap takes the
     * toast branch, so that message appears when no subject was passed, not after an analysis.
     */
    private void createImageTransactor(Bitmap imagePickBitmap) {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        if (isChosen(imagePickBitmap)) {
            // Pass this bitmap into the analyzer and it will remove the background
            MLFrame frame = new MLFrame.Creator().setBitmap(imagePickBitmap).create();
            // Runs asynchronously; the outcome is delivered to the success and failure listener
            // objects rather than returned here.
            analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new BackgroundSegmentationListener(this)).addOnFailureListener(new BackgroundFailureListener(this));

        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isChosen(Bitmap imagePickBitmap) {
        return imagePickBitmap != null;
    }
    /**
     * Package-private so that classes in this package, such as the segmentation failure listener,
     * can report the error on this screen.
     */
    final void displayFailure() {
        Toast.makeText(getApplicationContext(), "Fail to remove bg", Toast.LENGTH_SHORT).show();
    }


    private void initIdes() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvNext = (TextView) findViewById(R.id.tvNext);
        tvNext.setText(getResources().getString(R.string.done));
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.backgraund));
        ivGone = (ImageView) findViewById(R.id.ivGone);
        ivCover = (ImageView) findViewById(R.id.ivCover);
        rlMainLay = findViewById(R.id.rlMainLay);
        rvBgTitle = (RecyclerView) findViewById(R.id.rvBgTitle);
        rvBgImages = (RecyclerView) findViewById(R.id.rvBgImages);
        ivShadow = (RoundedImageView) findViewById(R.id.ivShadow);
        // ivShadow and ivHumanBody each get their own TouchListener, so the subject can be handled
        // in either display mode.
        ivShadow.setOnTouchListener(new TouchListener(this, Boolean.TRUE));
        ivShadow.setAdjustViewBounds(true);

        seekShadow = findViewById(R.id.seekShadow);
        seekCornerRadius = findViewById(R.id.seekCornerRadius);
        seekBorderWidth = findViewById(R.id.seekBorderWidth);
        seekBlur= findViewById(R.id.seekBlur);
        llBorderContainer = findViewById(R.id.llBorderContainer);
        llBackgraundContainer = findViewById(R.id.llBackgraundContainer);
        lBlurContainer = findViewById(R.id.lBlurContainer);

        ivGallery = (ImageView) findViewById(R.id.ivGallery);
        ivGalleryBlur = (ImageView) findViewById(R.id.ivGalleryBlur);
        tvBackgraund = (TextView) findViewById(R.id.tvBackgraund);
        tvBorder = (TextView) findViewById(R.id.tvBorder);
        tvBlur = (TextView) findViewById(R.id.tvBlur);
        selectBackgraund = findViewById(R.id.selectBackgraund);
        selectBorder = findViewById(R.id.selectBorder);
        selectedBlur = findViewById(R.id.selectedBlur);
        tvBackgraundSelect = (TextView) findViewById(R.id.tvBackgraundSelect);
        tvBorderSelected = (TextView) findViewById(R.id.tvBorderSelected);
        tvBlurSelected = (TextView) findViewById(R.id.tvBlurSelected);

        // Needs the three tab labels, the three indicators and the three panel containers above to
        // be bound already. The bottom-bar views bound below are not used by it.
        defaultSelected();

        llBackGraundC = (LinearLayout) findViewById(R.id.llBackGraundC);
        llRatioC = (LinearLayout) findViewById(R.id.llRatioC);
        llEraseC = (LinearLayout) findViewById(R.id.llEraseC);
        ivBackGraundC = (ImageView) findViewById(R.id.ivBackGraundC);
        ivRationC = (ImageView) findViewById(R.id.ivRationC);
        ivEraseC = (ImageView) findViewById(R.id.ivEraseC);
        selectBackgraundC = findViewById(R.id.selectBackgraundC);
        selectRatioC = findViewById(R.id.selectRatioC);
        selectedEraseC = findViewById(R.id.selectedEraseC);

        llRatio = findViewById(R.id.llRatio);
        rvRatio = findViewById(R.id.rvRatio);
        clRatio = findViewById(R.id.clRatio);
        ivHumanBody = findViewById(R.id.ivHumanBody);
        ivHumanBody.setOnTouchListener(new TouchListener(this, Boolean.TRUE));
        nestedScroll = findViewById(R.id.nestedScroll);
    }


    /**
     * Puts the Background tab into its selected state: the other tab labels turn grey, every
     * indicator and panel is cleared, and then only the background panel and its indicator are
     * shown.
     */
    private void defaultSelected() {
        tvBorder.setTextColor(getResources().getColor(R.color.iconGrey));
        tvBlur.setTextColor(getResources().getColor(R.color.iconGrey));
        selectBackgraund.setBackground(null);
        selectBorder.setBackground(null);
        selectedBlur.setBackground(null);

        if (llBorderContainer.getVisibility() == View.VISIBLE) {
            llBorderContainer.setVisibility(View.GONE);
        }
        if (llBackgraundContainer.getVisibility() == View.VISIBLE) {
            llBackgraundContainer.setVisibility(View.GONE);
        }
        if (lBlurContainer.getVisibility() == View.VISIBLE) {
            lBlurContainer.setVisibility(View.GONE);
        }

        // A gradient from pink at (0,0) to saffron at (60,20) px. CLAMP keeps the saffron end
        // colour for any glyph past that span, so a longer label ends in one flat colour.
        Shader shader = new LinearGradient(0, 0, 60, 20,
                new int[]{
                        getResources().getColor(R.color.pink),
                        getResources().getColor(R.color.safron)},
                new float[]{0, 1}, Shader.TileMode.CLAMP);

        // The same Shader object is shared by all three "selected" labels. Each one shows the
        // gradient from its own text origin, since drawing coordinates are local to each view.
        tvBackgraundSelect.getPaint().setShader(shader);
        tvBorderSelected.getPaint().setShader(shader);
        tvBlurSelected.getPaint().setShader(shader);

        tvBorderSelected.setVisibility(View.GONE);
        tvBlurSelected.setVisibility(View.GONE);
        tvBorder.setVisibility(View.VISIBLE);
        tvBlur.setVisibility(View.VISIBLE);
        tvBackgraund.setVisibility(View.GONE);
        tvBackgraundSelect.setVisibility(View.VISIBLE);

        selectBackgraund.setBackground(getResources().getDrawable(R.drawable.xml_selected_indi));
        llBackgraundContainer.setVisibility(View.VISIBLE);
    }

    private void clickEvents() {
        tvBackgraund.setOnClickListener(this);
        tvBorder.setOnClickListener(this);
        tvBlur.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        ivGallery.setOnClickListener(this);
        ivGalleryBlur.setOnClickListener(this);
        llBackGraundC.setOnClickListener(this);
        llRatioC.setOnClickListener(this);
        llEraseC.setOnClickListener(this);
    }

    /**
     * The second parameter shadows the field of the same name, which is why the field is cleared
     * through "this". The closing highlight goes to the parameter. All three panels are hidden
     * first, so exactly the panel passed as ll ends up visible.
     */
    private void selectionShow(TextView tvBackgraund, View selectBackgraund, LinearLayout ll) {
        this.selectBackgraund.setBackground(null);
        selectBorder.setBackground(null);
        selectedBlur.setBackground(null);

        if (llBorderContainer.getVisibility() == View.VISIBLE) {
            llBorderContainer.setVisibility(View.GONE);
        }

        if (llBackgraundContainer.getVisibility() == View.VISIBLE) {
            llBackgraundContainer.setVisibility(View.GONE);
        }

        if (lBlurContainer.getVisibility() == View.VISIBLE) {
            lBlurContainer.setVisibility(View.GONE);
        }

        ll.setVisibility(View.VISIBLE);
        selectBackgraund.setBackground(getResources().getDrawable(R.drawable.xml_selected_indi));
    }


    /**
     * Also binds the two header views, because the mode chosen here decides which header is shown.
     */
    private void geDataIntent() {
        llBackgraundHeader = findViewById(R.id.llBackgraundHeader);
        llBackgraundChangerHeader = findViewById(R.id.llBackgraundChangerHeader);
        Bitmap mBitmap = SharedBitmapHolder.bitmap;
        // When the holder is empty, comingBitmap keeps its previous value, which is null on first
        // creation; createImageTransactor then shows its toast.
        if (mBitmap != null) {
            comingBitmap = mBitmap;
        }
        Log.e("checkBitmap", "geDataIntent: bitmap : " + SharedBitmapHolder.bitmap);
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("comeForBg");
            // The changer mode shows ivHumanBody and the changer header and starts background
            // removal. The other mode shows the subject as is in ivShadow with the normal header.
            if (comeFrom.equals("BackgraundChanged")) {
                ivShadow.setVisibility(View.GONE);
                ivHumanBody.setVisibility(View.VISIBLE);
                llBackgraundHeader.setVisibility(View.GONE);
                llBackgraundChangerHeader.setVisibility(View.VISIBLE);
                //Remove background code
                createImageTransactor(comingBitmap);

            } else {
                ivShadow.setImageBitmap(comingBitmap);
                ivHumanBody.setVisibility(View.GONE);
                ivShadow.setVisibility(View.VISIBLE);
                llBackgraundHeader.setVisibility(View.VISIBLE);
                llBackgraundChangerHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The pairing follows the code, not the names: seekShadow drives BackgraundSeekListener, and
     * seekBorderWidth drives ShadowSeekListener. The latter also receives a MATCH_PARENT by
     * WRAP_CONTENT LinearLayout params object.
     */
    private void seeckManage() {
        seekCornerRadius.setOnSeekBarChangeListener(new CornerRadiusSeekListener(this));
        seekShadow.setOnSeekBarChangeListener(new BackgraundSeekListener(this));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        seekBorderWidth.setOnSeekBarChangeListener(new ShadowSeekListener(this , params));
        seekBlur.setOnSeekBarChangeListener(new BackgroundBlurSeekListener(this));
    }

    @Override
    public void onClick(View view) {
        // Each tab branch swaps the plain label for its gradient "selected" twin, and shows the
        // plain label again on the other two tabs, before selectionShow switches the panel.
        if (view.getId() == R.id.tvBackgraund) {
            tvBorderSelected.setVisibility(View.GONE);
            tvBlurSelected.setVisibility(View.GONE);
            tvBorder.setVisibility(View.VISIBLE);
            tvBlur.setVisibility(View.VISIBLE);
            tvBackgraund.setVisibility(View.GONE);
            tvBackgraundSelect.setVisibility(View.VISIBLE);
            selectionShow(tvBackgraund, selectBackgraund, llBackgraundContainer);
        } else if (view.getId() == R.id.tvBorder) {
            tvBackgraundSelect.setVisibility(View.GONE);
            tvBlurSelected.setVisibility(View.GONE);
            tvBlur.setVisibility(View.VISIBLE);
            tvBackgraund.setVisibility(View.VISIBLE);
            tvBorder.setVisibility(View.GONE);
            tvBorderSelected.setVisibility(View.VISIBLE);
            selectionShow(tvBorder, selectBorder, llBorderContainer);
        } else if (view.getId() == R.id.tvBlur) {
            tvBackgraundSelect.setVisibility(View.GONE);
            tvBackgraund.setVisibility(View.VISIBLE);
            tvBorderSelected.setVisibility(View.GONE);
            tvBorder.setVisibility(View.VISIBLE);
            tvBlur.setVisibility(View.GONE);
            tvBlurSelected.setVisibility(View.VISIBLE);
            selectionShow(tvBlur, selectedBlur, lBlurContainer);
        } else if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.tvNext) {
            saveAndFinish();
        } else if (view.getId() == R.id.ivGallery) {
            InterstitialAdsManager.idAdShowing = true;
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.ivGalleryBlur) {
            InterstitialAdsManager.idAdShowing = true;
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.llBackGraundC) {
            llBackgraundContainer.setVisibility(View.VISIBLE);
            llRatio.setVisibility(View.GONE);
            setSelected(ivBackGraundC, selectBackgraundC);

        } else if (view.getId() == R.id.llRatioC) {
            // The ratio adapter is rebuilt on every tap, so no state survives between visits to
            // the ratio list.
            setSelected(ivRationC, selectRatioC);
            llBackgraundContainer.setVisibility(View.GONE);
            llRatio.setVisibility(View.VISIBLE);
            setAspectRatioAdapter();

        } else if (view.getId() == R.id.llEraseC) {
            setSelected(ivEraseC, selectedEraseC);
            // The subject goes to the eraser through a static field rather than the Intent. The
            // result comes back through resultBmp under request 1024.
            EraserBgActivity.sourceBitmap = comingBitmap;
            Intent intent = new Intent(this, EraserBgActivity.class);
            intent.putExtra("KEY_OPEN_FROM","BackgraundChanger");
            startActivityForResult(intent ,1024);
        }
    }

    /**
     * Wraps the fixed ratio list in a new adapter; selections are reported through
     * BackgroundAspectRatioListener.
     */
    private void setAspectRatioAdapter() {
        ArrayList<RatioModel> ratioModelList = getAspectData();
        CreationRatioAdapter ratioAdapter = new CreationRatioAdapter(this, ratioModelList, new BackgroundAspectRatioListener(this), 1);
        rvRatio.setAdapter(ratioAdapter);
        rvRatio.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    /**
     * Resets all three bottom-bar icons to grey and hides their indicators with INVISIBLE, which
     * keeps their space, then highlights only the given pair. Colours come from
     * AppManager.appContext rather than this activity.
     */
    private void setSelected(ImageView ivBackGround, View selectBackgraund) {

        ivBackGraundC.setColorFilter(ContextCompat.getColor(AppManager.appContext, R.color.iconGrey));
        ivRationC.setColorFilter(ContextCompat.getColor(AppManager.appContext, R.color.iconGrey));
        ivEraseC.setColorFilter(ContextCompat.getColor(AppManager.appContext, R.color.iconGrey));
        selectBackgraundC.setVisibility(View.INVISIBLE);
        selectRatioC.setVisibility(View.INVISIBLE);
        selectedEraseC.setVisibility(View.INVISIBLE);

        ivBackGround.setColorFilter(ContextCompat.getColor(AppManager.appContext, R.color.mainColor));
        selectBackgraund.setVisibility(View.VISIBLE);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker branch needs a non-null Uri. A cancelled pick (not RESULT_OK) or an empty
        // result falls through to the eraser check and then does nothing.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK
                && data != null && data.getData() != null) {

            Uri filePath = data.getData();

            // try-with-resources closes the stream after decoding. If decodeStream cannot decode
            // the data, it returns null, which clears ivCover and imgBlurBg.
            try (InputStream stream = getContentResolver().openInputStream(filePath)) {
                // Setting image on image view using Bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                imgBlurBg = bitmap;
                ivCover.setImageBitmap(bitmap);
            } catch (IOException e) {
                // A missing or unreadable file is rethrown unchecked out of onActivityResult.
                throw new RuntimeException(e);
            }
        }else if(resultCode == RESULT_OK && requestCode==1024){
            if(resultBmp!=null) {
                comingBitmap= resultBmp;
                ivShadow.setImageBitmap(resultBmp);
                ivShadow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets the shared selected position to 0 each time a title list is shown. The list field is
     * passed to the adapter as it stands.
     */
    final void setTitleAdapter() {
        SharedBitmapHolder.selectedPosition = 0;
        TitleAdapter bgTitleAdapter = new TitleAdapter(this, bgTitleList, "BGScreen", new BackgroundTitleClickListener(this));
        rvBgTitle.setAdapter(bgTitleAdapter);
        rvBgTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

    }

    /**
     * Dismisses the loader raised by set0PosApiCall, then replaces the whole adapter with the
     * given list. The single horizontal layout manager created in onCreate is reattached to the
     * same RecyclerView each time.
     */
    final void setBagroundImageAadpter(List<BagroundImageModel.Datum> bagroundImageModels) {
        AppHelper.dismissLoader();
        bagroungsAdapter = new BackgroundAdapter(this, bagroundImageModels, "BGScreen", new BackgroundSelectListener(this));

        rvBgImages.setAdapter(bagroungsAdapter);
        rvBgImages.setLayoutManager(linearLayoutManager);

    }

    /**
     * Loaded through Glide with the application context, so the request follows the application's
     * lifecycle, not this activity's. The listener sees the load result before
     * BackgroundImageTarget receives the bitmap.
     */
    final void setbg(String path) {
        RequestBuilder mBackgraundGlide = Glide.with(getApplicationContext()).asBitmap().load(path).listener(new BackgroundGlideListener(this));
        mBackgraundGlide.into(new BackgroundImageTarget(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the analyzer before the activity is torn down; the field may be null if
        // segmentation never started.
        AppHelper.stopAnalyzer(analyzer);
        super.onDestroy();
    }

    /**
     * This overload only delegates. The single-argument onSaveInstanceState is not overridden, so
     * the bitmaps, mode and paging state are not saved here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Shows the loader, then requests the category list asynchronously; the response goes to
     * BackgroundTitleCallback with this activity.
     */
    private void backgraundApiCall() {
        AppHelper.showLoader(this);
        BagroundReqBody reqBody = new BagroundReqBody();
        BagroundReqBody.Data data = new BagroundReqBody.Data(1, 100, 1, 5);
        reqBody.setData(data);
        ApiClient.getRetrofit().getBackgraundCategory(reqBody).enqueue(new BackgroundTitleCallback(this));
    }

    /**
     * Requests one page of images for a category. For example, with totalPages 3, page 3 is
     * requested but page 4 is skipped and no loader is shown. A non-numeric id makes
     * Integer.parseInt throw NumberFormatException before any request.
     */
    final void set0PosApiCall(String id, String cat_Name, int pageNumber) {

        Log.e("checkPagination", "set0PosApiCall: check page 11: " + pageNumber + " :: pages +" + totalPages);
        if (totalPages == 0 || totalPages >= pageNumber) {
            Log.e("checkPagination", "set0PosApiCall: check page 22: " + pageNumber);
            AppHelper.showLoader(this);
            BagroundImageReqBody reqBody = new BagroundImageReqBody();
            BagroundImageReqBody.Data data = new BagroundImageReqBody.Data(Integer.parseInt(id), 1, 20, pageNumber);
            reqBody.setData(data);
            // The callback is given the page number and category name so that it can tell which
            // request it is answering.
            api.ApiClient.getRetrofit().getBackgraundImages(reqBody).enqueue(new BackgroundImagesCallback(this, pageNumber, cat_Name));
        }
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; both the toolbar back icon
     * and the system back key end up here.
     */
    @Override
    public void onBackPressed() {
        AppHelper.showExitDialog(this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.discardChnage));
    }


    private void saveAndFinish() {
        // Snapshots clRatio, which holds the resized frame, so the saved image matches the chosen
        // aspect ratio.
        clRatio.setDrawingCacheEnabled(true);
        // Copies out of the drawing cache before the cache is disabled, because disabling it
        // releases the cached bitmap.
        Bitmap result = Bitmap.createBitmap(clRatio.getDrawingCache());
        clRatio.setDrawingCacheEnabled(false);
        // The snapshot goes out through the shared holder rather than the result Intent, which
        // carries only the "MESSAGE" extra.
        SharedBitmapHolder.bitmap = result;
        Log.e("checkType", "saveAndFinish: check cat type " + comeFrom);

        if (comeFrom.equals("BackgraundChanged")) {
            // In the background-changer flow this method does not finish the activity. That is
            // left to BackgroundInterstitialFinishListener.
            InterstitialAdsManager.show_Interstitial(BackgraundScreen.this, new BackgroundInterstitialFinishListener(this));
        } else {
            Intent intent = new Intent();
            intent.putExtra("MESSAGE", "done");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Returns 17 entries in display order. Some ratios repeat under different labels: 16:9 also
     * appears as Youtube, 9:16 as Insta Story, 2:3 as Pinterest, and 10:16 as both A4 and A5.
     */
    private ArrayList<RatioModel> getAspectData() {
        ArrayList<RatioModel> resizeDataList = new ArrayList();
        resizeDataList.add(new RatioModel(1, 1, R.drawable.ratio_instagram_1_1, "1:1"));
        resizeDataList.add(new RatioModel(4, 5, R.drawable.ratio_instagram_4_5, "4:5"));
        resizeDataList.add(new RatioModel(5, 4, R.drawable.ratio_instagram_5_4, "5:4"));
        resizeDataList.add(new RatioModel(9, 16, R.drawable.ratio_snapchat_9_16, "9:16"));
        resizeDataList.add(new RatioModel(16, 9, R.drawable.ratio_youtube_16_9, "16:9"));
        resizeDataList.add(new RatioModel(3, 4, R.drawable.ratio_rectangle_3_4, "3:4"));
        resizeDataList.add(new RatioModel(1, 2, R.drawable.ratio_rectangle_1_2, "1:2"));
        resizeDataList.add(new RatioModel(2, 3, R.drawable.ratio_rectangle2_3, "2:3"));
        resizeDataList.add(new RatioModel(3, 2, R.drawable.ratio_rectangle_3_2, "3:2"));
        resizeDataList.add(new RatioModel(4, 3, R.drawable.ratio_rectangle_4_3, "4:3"));
        resizeDataList.add(new RatioModel(16, 9, R.drawable.ratio_cover_youtube, "Youtube"));
        resizeDataList.add(new RatioModel(16, 5, R.drawable.ratio_header_twitter, "Twitter Header"));
        resizeDataList.add(new RatioModel(10, 16, R.drawable.ratio_a4, "A4"));
        resizeDataList.add(new RatioModel(10, 16, R.drawable.ratio_a5, "A5"));
        resizeDataList.add(new RatioModel(16, 6, R.drawable.ratio_cover_facebook, "Facebook"));
        resizeDataList.add(new RatioModel(2, 3, R.drawable.ratio_post_pinterest, "Pinterest"));
        resizeDataList.add(new RatioModel(9, 16, R.drawable.ratio_story_instagram, "Insta Story"));

        return resizeDataList;
    }

    /**
     * Resizes rlMainLay to the computed size and constrains all four of its edges to clRatio,
     * which centres it inside the ratio frame.
     */
    public void onNewAspectRatioSelected(AspectRatio aspectRatio) {
        int[] widthAndHeight;
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        widthAndHeight = calculateWidthAndHeight(aspectRatio, point);
        // New ConstraintLayout params replace the old ones, so constraints are applied again from
        // the cloned set right after.
        rlMainLay.setLayoutParams(new ConstraintLayout.LayoutParams(widthAndHeight[0], widthAndHeight[1]));
        ConstraintSet constraintSetBuilder = new ConstraintSet();
        constraintSetBuilder.clone(clRatio);
        constraintSetBuilder.connect(rlMainLay.getId(), ConstraintSet.TOP, clRatio.getId(), ConstraintSet.TOP);
        constraintSetBuilder.connect(rlMainLay.getId(), ConstraintSet.LEFT, clRatio.getId(), ConstraintSet.LEFT);
        constraintSetBuilder.connect(rlMainLay.getId(), ConstraintSet.BOTTOM, clRatio.getId(), ConstraintSet.BOTTOM);
        constraintSetBuilder.connect(rlMainLay.getId(), ConstraintSet.RIGHT, clRatio.getId(), ConstraintSet.RIGHT);
        constraintSetBuilder.applyTo(clRatio);
        clRatio.setConstraintSet(null);
        clRatio.requestLayout();
    }

    /**
     * Fits the ratio into the box formed by the screen width and clRatio's current height. For a
     * taller-than-wide ratio, width is getRatio() times the height. If getRatio() returns 0.5 and
     * the height is 1000 px on a 1080 px wide screen, that gives 500 by 1000. Otherwise, height is
     * the screen width divided by getRatio(). With 1.5, that gives 720, which fits a 1000 px
     * height, so the result is 1080 by 720.
     */
    private int[] calculateWidthAndHeight(AspectRatio aspectRatio, Point point) {
        // Measured height of the ratio frame; before the first layout pass this is 0, which gives
        // zero-sized results.
        int aspectRatioLayoutHeight = clRatio.getHeight();
        // Equal width and height, as in 1:1, take the else branch.
        if (aspectRatio.height > aspectRatio.width) {
            int widthCheckRatio = (int) (aspectRatio.getRatio() * aspectRatioLayoutHeight);
            // If the height-based width would be as wide as the screen or wider, the width is
            // capped at the screen width and the height is derived from it.
            if (widthCheckRatio < point.x) {
                return new int[]{widthCheckRatio, aspectRatioLayoutHeight};
            } else {
                int dynamicWidth = point.x;
                return new int[]{dynamicWidth, (int) (dynamicWidth / aspectRatio.getRatio())};
            }
        } else {
            int heightCheckRatio = (int) (point.x / aspectRatio.getRatio());
            // If the width-based height would overflow the frame, the frame height wins and the
            // width is derived from it.
            if (heightCheckRatio > aspectRatioLayoutHeight) {
                return new int[]{(int) (aspectRatio.getRatio() * aspectRatioLayoutHeight), aspectRatioLayoutHeight};
            } else {
                return new int[]{point.x, heightCheckRatio};
            }
        }
    }

}
