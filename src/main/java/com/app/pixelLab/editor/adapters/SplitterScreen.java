/*
 * Shows an image under a numbered grid overlay. The user can pick a new image from the gallery,
 * choose a grid of one to five rows and columns, show or hide the tile numbers, and cut the image
 * into tiles to save. The image arrives through the static SharedBitmapHolder.bitmap, both at
 * start and after the crop screen returns, and the tiles leave through SharedBitmapHolder.bitmaps.
 * rows and columns hold the grid in force, which setFrameAdapter and the split step read.
 * selectedRows and selectedColumns hold the dialog's pending choice until OK copies it over. The
 * gallery pick (request 110) comes first, because the crop screen (request 111) is started from
 * its result.
 */
package com.app.pixelLab.editor.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.CropImageScreen;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import common.SharedBitmapHolder;

import app.utils.AppHelper;

import adapters.SaveImagesTask;
import adapters.SplitterAdapter;
import adapters.SplitterValueListener;

import models.FrameItem;

public class SplitterScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * rows and columns are the grid in force, 3 by 3 at start; selectedRows and selectedColumns
     * reach them only when the grid dialog's OK is pressed.
     */
    public int rows, columns, selectedRows, selectedColumns;
    public ImageView mainImage, gridTypeButton, toggleCountButton, downloadButton, galleryButton;
    public RecyclerView framesRecycler;

    /**
     * Whether tile numbers are shown; it is passed as the hide argument of setFrameAdapter on each
     * rebuild.
     */
    public boolean countVisible = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splitter_screen);

        selectedRows = 3;
        selectedColumns = 3;
        rows = 3;
        columns=3;
        mainImage = findViewById(R.id.mainImage);

        // The holder may be empty when the screen opens, and the image view is then left as it is;
        // the split step later reads its bitmap from this view, not from the holder.
        if (SharedBitmapHolder.bitmap != null) {
            mainImage.setImageBitmap(SharedBitmapHolder.bitmap);
        }

        downloadButton = findViewById(R.id.ivDownload);
        framesRecycler = findViewById(R.id.rvFrames);
        galleryButton = findViewById(R.id.ivSelectGallery);
        gridTypeButton = findViewById(R.id.ivGridType);
        toggleCountButton = findViewById(R.id.ivHideUnhideCount);

        galleryButton.setOnClickListener(this);
        gridTypeButton.setOnClickListener(this);
        toggleCountButton.setOnClickListener(this);

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

        ((TextView) findViewById(R.id.tvTitle)).setText(getResources().getString(R.string.spliter));
        downloadButton.setOnClickListener(this);


        // Posting waits until the RecyclerView has been laid out, because setFrameAdapter divides
        // its measured height by rows; in onCreate itself that height is still 0.
        framesRecycler.post(() -> setFrameAdapter(rows, columns, countVisible));
    }

    /**
     * Rebuilds the overlay from scratch: one FrameItem per cell, each with the same show/hide
     * flag, and each row an equal share of the RecyclerView's height. It runs on start, after the
     * grid dialog's OK, and on each count toggle.
     */
    public final void setFrameAdapter(int rows, int columns, boolean hide) {

        ArrayList<FrameItem> frames = new ArrayList<>();

        int total = rows * columns;


        Log.e("checkRecycler", "setFrameAdapter: check recycker seted total  : " + total);

        // Items are added counting down, so a 3 by 3 grid holds 9, 8, ..., 1 in that order.
        while (total > 0) {
            frames.add(new FrameItem(total, hide));
            total--;
        }

        // Integer division: a 1000 px tall view with 3 rows gives 333 px per row, leaving 1 px
        // unused.
        int itemHeight = framesRecycler.getHeight() / rows;

        Log.e("checkRecycler", "setFrameAdapter: check recycker seted : " + itemHeight);
        SplitterAdapter splitterAdapter = new SplitterAdapter(this, frames, itemHeight);
        framesRecycler.setAdapter(splitterAdapter);
        // The span count equals columns, so the flat list wraps into rows of that width.
        framesRecycler.setLayoutManager(new GridLayoutManager(this, columns, RecyclerView.VERTICAL, false));
        framesRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 110 is the gallery pick started from onClick; a cancelled pick, or one that returns no
        // URI, is ignored.
        if (requestCode == 110 && resultCode == RESULT_OK && null != data && null!=data.getData()) {

            Uri selectImage = data.getData();

            try (InputStream stream = getContentResolver().openInputStream(selectImage)) {

                // The decoded image is stored globally before the crop screen opens, because the
                // crop screen takes it from there. A missing or unreadable file is rethrown as an
                // unchecked exception.
                SharedBitmapHolder.bitmap = BitmapFactory.decodeStream(stream);
                // The extra tells the crop screen which screen started it; the crop result comes
                // back here as request 111.
                Intent intent = new Intent(SplitterScreen.this, CropImageScreen.class);
                intent.putExtra("comeFormCropKey", "SpliterScreen");
                startActivityForResult(intent, 111);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        // After cropping, the image is read from the shared holder, not from the returned intent,
        // and this happens for any result code.
        if (requestCode == 111) {
            if (SharedBitmapHolder.bitmap!=null)
                mainImage.setImageBitmap(SharedBitmapHolder.bitmap);

        }

    }

    @Override
    public final void onBackPressed() {

        // Back does not close the screen directly; it opens the shared exit dialog with the
        // confirm texts.
        AppHelper.showExitDialog(this, getResources().getString(R.string.exitConfirm), getResources().getString(R.string.exitDesc));

    }

    @Override
    public void onClick(View view) {

        // Split: cuts the image now shown into rows by columns tiles of equal size, in row-major
        // order, and hands them on to be saved.
        if (view.getId() == R.id.ivDownload){

            int l_endIndex =rows;
            int m_endIndex = columns;
            ArrayList<Bitmap> l_mSplitedBitmaps = new ArrayList<>();
            // The source is the view's drawable, so it follows the latest gallery or crop result;
            // the cast requires a bitmap drawable.
            Bitmap originalBitmap2 = ((BitmapDrawable) mainImage.getDrawable()).getBitmap();
            int resoltionImage_widthSize = originalBitmap2.getWidth();
            int resoltionImage_heigthSize = originalBitmap2.getHeight();


            // Tile size uses integer division, so leftover pixels at the right and bottom are
            // dropped. For a 1000 by 750 image split 3 by 3, each tile is 333 by 250, and tiles
            // start at x 0, 333 and 666.
            int cut_part_lwidth = resoltionImage_widthSize / m_endIndex;
            int cut_part_lheights = resoltionImage_heigthSize / l_endIndex;
            // Every branch uses m times the tile width and l times the tile height as the top-left
            // corner (the m * 0 and l * 0 forms also give 0), so the branches differ only in form.
            // A row index above 4 matches no branch; the dialog offers at most 5 rows.
            for (int l = 0; l < l_endIndex; l++) {
                for (int m = 0; m < m_endIndex; m++) {

                    if (l == 0) {
                        if (m == 0) {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * 0, l * 0, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        } else {
                            Log.e("checkMulti", "cutImageInFour: check multiplayer : " + m_endIndex);
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * cut_part_lwidth, l * 0, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        }
                    } else if (l == 1) {
                        if (m == 0) {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * 0, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        } else {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * cut_part_lwidth, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        }
                    } else if (l == 2) {
                        if (m == 0) {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * 0, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        } else {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * cut_part_lwidth, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        }
                    } else if (l == 3) {
                        if (m == 0) {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * 0, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        } else {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * cut_part_lwidth, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        }
                    } else if (l == 4) {
                        if (m == 0) {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * 0, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        } else {
                            Bitmap l_count = Bitmap.createBitmap(originalBitmap2, m * cut_part_lwidth, l * cut_part_lheights, cut_part_lwidth, cut_part_lheights);
                            l_mSplitedBitmaps.add(l_count);
                        }
                    }
                }
            }
            Log.e("checkResulr", "doMultiPartImage: download imagel list : " + l_mSplitedBitmaps);

            // The tiles are published through the shared holder and also given to the save task.
            SharedBitmapHolder.bitmaps = l_mSplitedBitmaps;


            // Saving starts only when the permission check passes; otherwise permissions are
            // requested and this press saves nothing.
            if (AppHelper.hasCameraPermissions(this)) {
                new SaveImagesTask(this, SharedBitmapHolder.bitmaps).execute();
            } else {
                AppHelper.requestPermissions(this);
            }

        } else  if (view.getId() == R.id.ivSelectGallery) {
            // The flag is raised before leaving for the gallery; InterstitialFullScreenListener
            // also sets and clears it around interstitial display.
            InterstitialAdsManager.idAdShowing=true;
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, 110);


        } else if (view.getId() == R.id.ivGridType) {

            // The pending choice resets to 1 by 1 each time the dialog opens, so pressing OK
            // before any picker change listener has run applies a 1 by 1 grid.
            selectedColumns = 1;
            selectedRows = 1;


            final Dialog customDialog = new Dialog(this,R.style.loaderDialog);
            customDialog.setContentView(R.layout.dialog_row_column);
            customDialog.setCanceledOnTouchOutside(true);


            NumberPicker rowPickerSp = customDialog.findViewById(R.id.rowPicker);
            NumberPicker columnPickerSp = customDialog.findViewById(R.id.columnPicker);

            TextView tvOkay = customDialog.findViewById(R.id.tvOk);

            // Picker values run from 0 to 4 and are shown through these labels, so index 0 reads
            // "1 Row".
            String[] rowsValues = new String[]{"1 Row", "2 Row", "3 Row", "4 Row", "5 Row"};
            String[] columnValues = new String[]{"1 Column", "2 Column", "3 Column", "4 Column", "5 Column"};

            rowPickerSp.setMinValue(0);
            rowPickerSp.setMaxValue(rowsValues.length - 1);
            rowPickerSp.setWrapSelectorWheel(false);
            rowPickerSp.setDisplayedValues(rowsValues);

            // The listener gets this activity and 0 for the row picker; the column picker's
            // listener gets 1.
            rowPickerSp.setOnValueChangedListener(new SplitterValueListener(this, 0));

            columnPickerSp.setMinValue(0);
            columnPickerSp.setWrapSelectorWheel(false);
            columnPickerSp.setMaxValue(columnValues.length - 1);
            columnPickerSp.setDisplayedValues(columnValues);

            columnPickerSp.setOnValueChangedListener(new SplitterValueListener(this, 1));


            // OK copies the pending choice into the grid in force before rebuilding; closing by
            // tapping outside leaves rows and columns unchanged.
            tvOkay.setOnClickListener(v -> {
                rows = selectedRows;
                columns = selectedColumns;
                setFrameAdapter(rows, columns, countVisible);
                customDialog.dismiss();
            });

            customDialog.show();

        } else if (view.getId() == R.id.ivHideUnhideCount) {

            // Each toggle flips countVisible, swaps the eye icon and rebuilds the overlay with a
            // flag equal to the new countVisible.
            if (countVisible) {
                countVisible = false;

                toggleCountButton.setImageDrawable(getResources().getDrawable(R.drawable.eye_hide));

                setFrameAdapter(rows, columns, false);

            } else {
                countVisible = true;
                toggleCountButton.setImageDrawable(getResources().getDrawable(R.drawable.eye_visible));
                setFrameAdapter(rows, columns, true);

            }


        }
    }


}
