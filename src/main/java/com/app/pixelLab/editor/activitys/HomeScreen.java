/*
 * Home screen that sends the user into editing tools, a side drawer of app links and a language
 * picker. Most tool tiles first store a category string in selecytedCategory and then open the
 * system image picker; onActivityResult decodes the picked image, limits its width, puts it in
 * SharedBitmapHolder.bitmap and starts the crop or eraser screen that the stored category selects.
 * The category must be set before the picker returns, and it is saved and restored across
 * recreation so a late result still goes to the right screen. The story strip and the language
 * dialog are built from fixed in-code lists and share one adapter class.
 */
package com.app.pixelLab.editor.activitys;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;

import adapters.FontLanguageStoryAdapter;
import base.BaseActivity;
import common.SharedBitmapHolder;
import models.LanguageModel;
import models.PageItem;
import androidx.core.content.ContextCompat;
import prefs.PrefsHelper;
import app.utils.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import androidx.core.app.ActivityCompat;

/**
 * Implements View.OnClickListener so every view wired in clicks reaches the single onClick, which
 * tells the views apart by id.
 */
public class HomeScreen extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that each picker launch in this class passes, and that onActivityResult checks
     * before it decodes anything.
     */
    int PICK_IMAGE_REQUEST = 101;
    private LinearLayout llShare, llPrivacy, llRating, llFeedback, llMore,
            llGrid, llEditing, llSpliter, llDripEffect, llPhotoToSketch, llMakeMyPaint,
            llBackgroundErase, llBackgraundChanger, llMixDWall, llTutorials;
    /**
     * Opens MyCreationScreen, but only when AppHelper.hasCameraPermissions passes.
     */
    private ConstraintLayout clMyCreation;
    private ArrayList<PageItem> storyList;
    private ImageView ivMenu, tvDClose, ivFacebook, ivInstagram, ivTwitter, ivPinterest, ivLanguage;

    /**
     * Opened by ivMenu, closed by tvDClose and by most drawer entries, and checked first in
     * onBackPressed.
     */
    private DrawerLayout drDrawer;

    private RecyclerView rvStorys;

    /**
     * Set by a tool click before the picker opens, then matched in onActivityResult against exact
     * strings such as "MakeMyPaint" and "BackgraundErase", so a spelling must match in both
     * places. While it is still empty (nothing chosen yet), a result falls to the last routing
     * branch and opens CropImageScreen.
     */
    private String selecytedCategory = "";

    /**
     * Order matters here: initIdes fills the view fields that clicks and setStoryAdapter use, so
     * calling either of them earlier would throw a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker result after the screen was recreated still goes to the category picked before.
        if (savedInstanceState != null) selecytedCategory = savedInstanceState.getString("selecytedCategory", "");
        //set layout
        setContentView(R.layout.activity_home_screen);
        //init ids
        initIdes();
        //take notification permission
        takePostNotificationPermission();
        //init click
        clicks();
        //create story list
        storyList = createStorysList();
        //set Story adapter
        setStoryAdapter(storyList);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or the restored category comes back as ""
        // and a late picker result goes to the default crop route.
        outState.putString("selecytedCategory", selecytedCategory);
    }

    /**
     * Every view gets this activity as its listener, so a view found in initIdes but left out here
     * does nothing when tapped.
     */
    private void clicks() {
        ivMenu.setOnClickListener(this);
        ivLanguage.setOnClickListener(this);
        tvDClose.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);
        llRating.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llMore.setOnClickListener(this);
        llGrid.setOnClickListener(this);
        llEditing.setOnClickListener(this);
        llSpliter.setOnClickListener(this);
        llDripEffect.setOnClickListener(this);
        llBackgroundErase.setOnClickListener(this);
        llMakeMyPaint.setOnClickListener(this);
        llBackgraundChanger.setOnClickListener(this);
        llPhotoToSketch.setOnClickListener(this);

        llMixDWall.setOnClickListener(this);
        clMyCreation.setOnClickListener(this);
        ivFacebook.setOnClickListener(this);
        ivInstagram.setOnClickListener(this);
        ivTwitter.setOnClickListener(this);
        ivPinterest.setOnClickListener(this);
        llTutorials.setOnClickListener(this);
    }

    /**
     * Builds eight story groups in a fixed order. College holds three drawables, overlay holds two
     * and each of the rest holds one. Each PageItem pairs its drawable ids with a title read from
     * string resources, so titles follow the locale in effect when the list is built.
     */
    private ArrayList<PageItem> createStorysList() {
        ArrayList<PageItem> storyItems = new ArrayList<>();

        ArrayList<Integer> collegeStories = new ArrayList<>();
        collegeStories.add(R.drawable.s_college_2_1);
        collegeStories.add(R.drawable.s_college_2_2);
        collegeStories.add(R.drawable.s_college_2_3);
        PageItem collegeItem = new PageItem(collegeStories, getResources().getString(R.string.college));
        storyItems.add(collegeItem);

        ArrayList<Integer> dripStories = new ArrayList<>();
        dripStories.add(R.drawable.s_drip_3_1);
        PageItem dripItem = new PageItem(dripStories, getResources().getString(R.string.drip));
        storyItems.add(dripItem);

        ArrayList<Integer> frameStories = new ArrayList<>();
        frameStories.add(R.drawable.s_frame_4_1);
        PageItem frameItem = new PageItem(frameStories, getResources().getString(R.string.fram));
        storyItems.add(frameItem);

        ArrayList<Integer> tattooStories = new ArrayList<>();
        tattooStories.add(R.drawable.s_tatoo_5_1);
        PageItem tattooItem = new PageItem(tattooStories, getResources().getString(R.string.tatoo));
        storyItems.add(tattooItem);

        ArrayList<Integer> borderStories = new ArrayList<>();
        borderStories.add(R.drawable.s_border_6_1);
        PageItem borderItem = new PageItem(borderStories, getResources().getString(R.string.border));
        storyItems.add(borderItem);

        ArrayList<Integer> overlayStories = new ArrayList<>();
        overlayStories.add(R.drawable.s_overlay_7_1);
        overlayStories.add(R.drawable.s_overlay_7_2);
        PageItem overlayItem = new PageItem(overlayStories, getResources().getString(R.string.overlay));
        storyItems.add(overlayItem);

        ArrayList<Integer> filterStories = new ArrayList<>();
        filterStories.add(R.drawable.s_filter_8_1);
        PageItem filterItem = new PageItem(filterStories, getResources().getString(R.string.filter));
        storyItems.add(filterItem);

        ArrayList<Integer> stickerStories = new ArrayList<>();
        stickerStories.add(R.drawable.s_sticker_9_1);
        PageItem stickerItem = new PageItem(stickerStories, getResources().getString(R.string.sticker));
        storyItems.add(stickerItem);

        return storyItems;
    }

    /**
     * Eight entries, each pairing a localized display name with a two-letter code.
     * openLanguageDialog copies the chosen entry's id into SharedBitmapHolder.selectedLanguage,
     * and "en" is also the default it reads when no code is stored.
     */
    private ArrayList<LanguageModel> getLanguages() {
        ArrayList<LanguageModel> languages = new ArrayList<>();
        languages.add(new LanguageModel(getResources().getString(R.string.english), "en"));
        languages.add(new LanguageModel(getResources().getString(R.string.hindi), "hi"));
        languages.add(new LanguageModel(getResources().getString(R.string.chinese), "zh"));
        languages.add(new LanguageModel(getResources().getString(R.string.russian), "ru"));
        languages.add(new LanguageModel(getResources().getString(R.string.spanish), "es"));
        languages.add(new LanguageModel(getResources().getString(R.string.french), "fr"));
        languages.add(new LanguageModel(getResources().getString(R.string.german), "de"));
        languages.add(new LanguageModel(getResources().getString(R.string.portuguese), "pt"));
        return languages;
    }

    /**
     * Takes the display name from the first row of the provider query, copies the content into
     * getFilesDir() under that name and returns the copy's absolute path. A copy error is only
     * logged and the path is still returned, so the caller can get a path whose file is absent or
     * partly written.
     */
    private String getRealPathFromURI(Uri contentUri) {
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(contentUri, null, null, null, null);
        int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        String fileName = cursor.getString(columnIndex);

        // Create a temporary file to save the selected media
        File file = new File(getFilesDir(), fileName);
        try {
            InputStream inputStream = resolver.openInputStream(contentUri);
            FileOutputStream outputStream = new FileOutputStream(file);
            // The buffer is the smaller of the stream's available() count and 1 MiB: available
            // 300000 gives a 300000-byte buffer, while available 5000000 is capped at 1048576.
            byte[] buffer = new byte[Math.min(inputStream.available(), 1024 * 1024)];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();
            outputStream.close();
            Log.e("File Path", "Path " + file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

        // The path is built from the display name alone, so two picks with the same name write to
        // the same file.
        return file.getAbsolutePath();
    }

    /**
     * Every field looked up here must exist in activity_home_screen, or findViewById returns null
     * and clicks fails on that field.
     */
    private void initIdes() {
        ivMenu = findViewById(R.id.ivMenu);
        drDrawer = findViewById(R.id.drDrawer);
        tvDClose = findViewById(R.id.tvDClose);
        llShare = findViewById(R.id.llShare);
        llPrivacy = findViewById(R.id.llPrivacy);
        llRating = findViewById(R.id.llRating);
        llFeedback = findViewById(R.id.llFeedback);
        llMore = findViewById(R.id.llMore);
        clMyCreation = findViewById(R.id.clMyCreation);
        llGrid = findViewById(R.id.llGrid);
        llEditing = findViewById(R.id.llEditing);
        llSpliter = findViewById(R.id.llSpliter);
        llDripEffect = findViewById(R.id.llDripEffect);
        llBackgroundErase = findViewById(R.id.llBackgroundErase);
        llMakeMyPaint = findViewById(R.id.llMakeMyPaint);
        llBackgraundChanger = findViewById(R.id.llBackgraundChanger);
        llPhotoToSketch = findViewById(R.id.llPhotoToSketch);
        rvStorys = findViewById(R.id.rvStorys);
        ivFacebook = findViewById(R.id.ivFacebook);
        ivInstagram = findViewById(R.id.ivInstagram);
        ivTwitter = findViewById(R.id.ivTwitter);
        ivPinterest = findViewById(R.id.ivPinterest);
        ivLanguage = findViewById(R.id.ivLanguage);
        llMixDWall = findViewById(R.id.llMixDWall);
        llTutorials = findViewById(R.id.llTutorials);
    }

    @Override
    public void onClick(View view) {
        // Drawer entries close the drawer before they act, so returning from the launched app
        // shows the home content rather than an open drawer.
        if (view.getId() == R.id.ivMenu) {
            drDrawer.openDrawer(GravityCompat.START);
        } else if (view.getId() == R.id.ivLanguage) {
            openLanguageDialog();
        } else if (view.getId() == R.id.tvDClose) {
            drDrawer.closeDrawers();
        } else if (view.getId() == R.id.llShare) {
            drDrawer.closeDrawers();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Shared as plain text through ACTION_SEND with no chooser, so the system picks or
            // asks for the target app.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "PixelLab: Drip & Text on Photo\n" +
                    "Create your photo with latest feature and editing tools.\n" +
                    "https://www.studio.example/photo-editor ");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (view.getId() == R.id.llPrivacy) {
            drDrawer.closeDrawers();
            // Any failure to open the privacy page, including no browser, shows the noPrivecy
            // toast in place of a crash.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.google.com/"));
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.noPrivecy), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.llRating) {
            drDrawer.closeDrawers();
            try {
                // Tries the web store link first and, if that throws, retries with the market:
                // scheme for the same package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        } else if (view.getId() == R.id.llFeedback) {
            drDrawer.closeDrawers();
            Intent Email = new Intent(Intent.ACTION_SEND);
            // setPackage limits the send to the Gmail app, and the chooser wraps it with an empty
            // title.
            Email.setPackage("com.google.android.gm");
            Email.setType("plain/text");
            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
            Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Pixellab: Drip & Text on Photo");
            Email.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(Email, ""));
        } else if (view.getId() == R.id.llMore) {
            drDrawer.closeDrawers();
            try {
                // Only ActivityNotFoundException is caught here, and it shows the
                // somethingWentWrong toast.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getResources().getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.clMyCreation) {
            // Without the permissions that AppHelper checks, the tap asks for them through
            // AppHelper.requestPermissions and MyCreationScreen does not open.
            if (AppHelper.hasCameraPermissions(this))
                startActivity(new Intent(this, MyCreationScreen.class));
            else {
                AppHelper.requestPermissions(this);
            }
        } else if (view.getId() == R.id.llGrid) {
            // The collage screen opens directly, with no category and no picker.
            startActivity(new Intent(this, CollageScreen.class));
        } else if (view.getId() == R.id.llEditing) {
            // Editing is the only tool that goes through the camera-or-library dialog and does not
            // open the picker directly.
            selecytedCategory = "Editing";
            showPicImageType();
        } else if (view.getId() == R.id.llSpliter) {
            // Same steps as the tiles below: set InterstitialAdsManager.idAdShowing, record the
            // category, then open ACTION_PICK on external images with PICK_IMAGE_REQUEST so
            // onActivityResult can route the result.
            selecytedCategory = "Splitter";
            InterstitialAdsManager.idAdShowing = true;
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.llDripEffect) {
            InterstitialAdsManager.idAdShowing = true;
            // DripEffect has no branch of its own in onActivityResult and reaches CropImageScreen
            // through the final else.
            selecytedCategory = "DripEffect";
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.llBackgroundErase) {
            InterstitialAdsManager.idAdShowing = true;
            // The only category that routes to EraserBgActivity and not to the crop screen.
            selecytedCategory = "BackgraundErase";
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.llMakeMyPaint) {
            InterstitialAdsManager.idAdShowing = true;
            selecytedCategory = "MakeMyPaint";
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.llPhotoToSketch) {
            InterstitialAdsManager.idAdShowing = true;
            selecytedCategory = "PhotoToSketch";
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.llBackgraundChanger) {
            InterstitialAdsManager.idAdShowing = true;
            // BackgraundChanged, like DripEffect, takes the default crop route in
            // onActivityResult.
            selecytedCategory = "BackgraundChanged";
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST);
        } else if (view.getId() == R.id.ivFacebook) {
            // Social and sister-app links all go through opneUrl, which swallows launch failures.
            opneUrl("https://www.facebook.com/SamplePhotoStudio");
        } else if (view.getId() == R.id.ivInstagram) {
            opneUrl("https://www.instagram.com/samplephotostudio");
        } else if (view.getId() == R.id.ivTwitter) {
            opneUrl("https://twitter.com/SamplePhotoStudio  ");
        } else if (view.getId() == R.id.ivPinterest) {
            opneUrl("https://in.pinterest.com/SamplePhotoStudio/");
        } else if (view.getId() == R.id.llMixDWall) {
            opneUrl("https://play.google.com/store/apps/details?id=com.app.mixDWallpaper");
        } else if (view.getId() == R.id.llTutorials) {
            drDrawer.closeDrawers();
            startActivity(new Intent(this, TutorialListingScreen.class));
        }
    }

    private void openLanguageDialog() {
        // Loads the stored code (default "en") into SharedBitmapHolder.selectedLanguage before the
        // list is built, so that shared field holds the current choice while the dialog is open.
        SharedBitmapHolder.selectedLanguage = PrefsHelper.getPreferences().getString("languageCode", "en");

        ArrayList<LanguageModel> languages = getLanguages();

        /* create dialog */
        final Dialog dialog = new Dialog(this, R.style.loaderDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_languages);

        ImageView tvCloseDialog = dialog.findViewById(R.id.tvCloseDialog);
        RecyclerView rvLanguge = dialog.findViewById(R.id.rvLanguage);

        tvCloseDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Same adapter class as the story strip; the last argument is 1 here and 2 in
        // setStoryAdapter. A pick records the chosen code, passes the pick to
        // LanguageSelectListener, navigates to SplashScreen and then closes the dialog.
        FontLanguageStoryAdapter languageAdapter = new FontLanguageStoryAdapter(this, languages, (position, value) -> {
            SharedBitmapHolder.selectedLanguage = languages.get(position).id;
            new LanguageSelectListener(this, dialog).onItemClick(position, value);
            // The true flag is passed through to FunctionsKt.navigater together with the
            // SplashScreen target.
            FunctionsKt.navigater(this, SplashScreen.class, true);
            dialog.dismiss();
        }, 1);
        rvLanguge.setAdapter(languageAdapter);
        rvLanguge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dialog.show();
    }

    /**
     * Sets the shared idAdShowing flag before leaving the app, then opens the link with
     * ACTION_VIEW. Any exception, such as no app for the URI, is only logged, so the tap has no
     * visible effect.
     */
    private void opneUrl(String url) {
        try {
            InterstitialAdsManager.idAdShowing = true;
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Log.e("checkException", "opneUrl: oprn app exception : " + e.getMessage());
        }
    }

    private void setStoryAdapter(ArrayList<PageItem> modelList) {
        // The tile's index in createStorysList order is sent, so reordering that list changes
        // what each tile sends.
        FontLanguageStoryAdapter storyAdapter = new FontLanguageStoryAdapter(this, modelList, new HomeStoryClickListener(this, modelList), 2);
        // The adapter receives modelList itself, which is the same list stored in storyList.
        rvStorys.setAdapter(storyAdapter);
        // Horizontal layout, so the story groups scroll sideways.
        rvStorys.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Three-button chooser. Each listener receives both this activity and the dialog, so each can
     * dismiss it, and setCancelable(true) also lets back or an outside tap close it.
     */
    private void showPicImageType() {
        final Dialog dialog = new Dialog(this, R.style.loaderDialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_pic_image);

        TextView tvCustCamera = dialog.findViewById(R.id.tvCustCamera);
        TextView tvPhotoLib = dialog.findViewById(R.id.tvPhotoLib);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvCustCamera.setOnClickListener(new CameraPermissionClickListener(this, dialog));
        tvPhotoLib.setOnClickListener(new GalleryPickClickListener(this, dialog));
        tvCancel.setOnClickListener(new DialogDismissClickListener(this, dialog));

        dialog.show();
    }

    private void takePostNotificationPermission() {
        // SDK above S_V2 (API 32) means API 33 or newer, where POST_NOTIFICATIONS is a runtime
        // permission; on API 32 and below this method does nothing. A missing grant is requested
        // with code 7771.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(HomeScreen.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Log.d("XYZApp", "Has already Notification permissions");
            } else {
                ActivityCompat.requestPermissions(HomeScreen.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 7771);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The log runs for every result, including cancelled picks where data is null.
        Log.e("checkResult", "onActivityResult: onactivity result : " + data);

        // A picked image comes with its own read grant, so only other results are dropped while
        // AppHelper.hasCameraPermissions is false. Permission is requested again only below
        // TIRAMISU; on API 33 and up it just returns.
        if (requestCode != PICK_IMAGE_REQUEST && !AppHelper.hasCameraPermissions(this)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                AppHelper.requestPermissions(this);
            }
            return;
        }

        // A cancelled picker returns a code other than RESULT_OK, or no data, and nothing happens.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();

            try {
                Bitmap bmp;
                // try-with-resources closes the stream even when decoding throws, and an open
                // failure is an IOException caught at the end of this block.
                try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                    bmp = BitmapFactory.decodeStream(inputStream);
                }
                // A file that is no image decodes to null.
                if (bmp == null) {
                    Toast.makeText(this, getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("checkBitmap", "onActivityResult: check bitmap height : " + bmp.getWidth());
                // Images wider than 4192 px get a height that keeps the aspect ratio, which is
                // passed to AppHelper.scaleToMaxDimension. For example, 6000x4000 gives
                // 4000*4192/6000 = 2794 (integer division), and 4192x3000 is left as it is. If
                // scaling throws, the full-size bitmap is kept.
                if (bmp.getWidth() > 4192) {
                    int newHeight = bmp.getHeight() * 4192 / bmp.getWidth();
                    try {
                        // Resize the bitmap using an appropriate method
                        SharedBitmapHolder.bitmap = AppHelper.scaleToMaxDimension(bmp, newHeight);
                    } catch (Exception e) {
                        SharedBitmapHolder.bitmap = bmp;
                    }
                } else {
                    SharedBitmapHolder.bitmap = bmp;
                }
                // MakeMyPaint, PhotoToSketch, Splitter and every category without a branch
                // (DripEffect, BackgraundChanged, Editing, empty) open CropImageScreen with the
                // category under "comeFormCropKey"; these three branches only make that explicit.
                if (selecytedCategory.equals("MakeMyPaint")) {
                    Intent i = new Intent(HomeScreen.this, CropImageScreen.class);
                    i.putExtra("comeFormCropKey", selecytedCategory);
                    startActivity(i);
                } else if (selecytedCategory.equals("PhotoToSketch")) {
                    Intent i = new Intent(HomeScreen.this, CropImageScreen.class);
                    i.putExtra("comeFormCropKey", selecytedCategory);
                    startActivity(i);
                } else if (selecytedCategory.equals("Splitter")) {
                    Intent i = new Intent(HomeScreen.this, CropImageScreen.class);
                    i.putExtra("comeFormCropKey", selecytedCategory);
                    startActivity(i);
                } else if (selecytedCategory.equals("BackgraundErase")) {
                    // The eraser screen gets the bitmap through its own static field as well as
                    // SharedBitmapHolder, and its category goes under "KEY_OPEN_FROM", not
                    // "comeFormCropKey".
                    EraserBgActivity.sourceBitmap = SharedBitmapHolder.bitmap;
                    Intent i = new Intent(HomeScreen.this, EraserBgActivity.class);
                    i.putExtra("KEY_OPEN_FROM", selecytedCategory);
                    startActivity(i);
                } else {
                    Intent i = new Intent(HomeScreen.this, CropImageScreen.class);
                    i.putExtra("comeFormCropKey", selecytedCategory);
                    startActivity(i);
                }
            } catch (IOException e) {
                Log.e("checkCresh : ", "onActivityResult: " + e.getMessage());
                Toast.makeText(this, getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
            }


        }
    }

    @Override
    public void onBackPressed() {
        // When the drawer is open, back only closes it. Otherwise the exit confirmation from
        // AppHelper is shown, and since super.onBackPressed is not called, this method never
        // finishes the activity itself.
        if (drDrawer.isDrawerOpen(GravityCompat.START)) {
            drDrawer.closeDrawers();
        } else {
            AppHelper.showExitDialog(HomeScreen.this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.exitDesc));
        }
    }
}
