/*
 * Runs a background-eraser screen in which the image in the static sourceBitmap is handed to an
 * EraseView for touch erasing. When the caller key is "BackgraundErase", an asynchronous
 * image-segmentation pass is started first. onCreate reads the caller key, sizes the work area
 * from the display, and posts EraserBackgroundLoader. setImageBitmap then rebuilds the view stack,
 * with a hidden green preview under a new EraseView. Static fields such as bitmap,
 * orgBitWidth/orgBitHeight, bgCircleBit and patternBMPshader are shared with helper classes and
 * other screens. On Done, SaveView crops the padded erase result back to the original size, merges
 * it with orgBitmap and stores it on the screen named by the caller key.
 */
package com.app.pixelLab.editor.activitys;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;
import app.utils.AppHelper;
import imaging.BitmapUtils;
import views.EraseView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

public class EraserBgActivity extends BaseActivity implements View.OnClickListener {
   public static Bitmap bgCircleBit;
   public static Bitmap bitmap;
   /**
    * Background pattern step, from 1 to 6, that changeBG advances next; onCreate resets it to 1.
    */
   public static int curBgType = 1;
   /**
    * Original image size; SaveView and getGreenLayerBitmap pad it by 42dp on each side and later
    * crop back to it.
    */
   public static int orgBitHeight;
   public static int orgBitWidth;
   /**
    * Repeating shader over the unmodified original at work-area size, rebuilt on every
    * getGreenLayerBitmap call.
    */
   public static BitmapShader patternBMPshader;
   private MLImageSegmentationAnalyzer analyzer;
   public EraseView eraseView;
   public int height;
   ImageView ivBack;
   ImageView ivBg;
   ImageView ivPV;
   ImageView ivRedo;
   ImageView ivUndo;
   private LinearLayout llEraser;
   private LinearLayout llOfsetSeek;
   public Bitmap orgBitmap;
   public RelativeLayout rlMain;
   private SeekBar sbBrush;
   private SeekBar sbRadius;
   private TextView tvTitle;
   public int width;

   private TextView ivSave;
   /**
    * Input image set before this activity starts. It is recycled at the end of setImageBitmap, and
    * again in onDestroy if it is still set, so it must not be read after either.
    */
   public static Bitmap  sourceBitmap;

   Bitmap foreground;
   public boolean isTutOpen = true;
   public boolean showDialog = false;
   /**
    * Caller key from the KEY_OPEN_FROM extra; it decides whether segmentation runs on start and
    * which screen receives the result in SaveView.
    */
   String openFrom = "";

   /**
    * The EraseView output is resized to the original size plus padding, the padding is cut off,
    * and the rest is forced to the original size before merging with orgBitmap. Example: at
    * density 2, extra is 84, so for a 1000×800 original the bitmap is resized to 1168×968 and
    * cropped from (84,84) to 1000×800.
    */
   private void SaveView() {
      bitmap = this.eraseView.getFinalBitmap();
      if (bitmap != null) {
         try {
            Resources systemRes = this.getResources();
            // 42dp padding is kept around the image on every side
            int extra = (int)(42.0F * systemRes.getSystem().getDisplayMetrics().density);
            Bitmap resized = BitmapUtils.resizeBitmap(bitmap, orgBitWidth + (extra + extra), orgBitHeight + (extra + extra));
            bitmap = resized;
            // The crop starts at (extra, extra) and drops one band of width extra from each side.
            bitmap = Bitmap.createBitmap(resized, extra, extra, resized.getWidth() - (extra + extra), resized.getHeight() - (extra + extra));
            // Forces exactly orgBitWidth×orgBitHeight, whatever size the resize and crop produced.
            bitmap = Bitmap.createScaledBitmap(bitmap, orgBitWidth, orgBitHeight, true);
            bitmap = BitmapUtils.combineBitmaps(this.orgBitmap, bitmap);
            if (openFrom.equalsIgnoreCase("ValueWingsScreen")) {
               WingsScreen.resultBmp = bitmap;
            }
            else if (openFrom.equalsIgnoreCase("ValuePortraitScreen")) {
               PortraitScreen.resultBmp = bitmap;
            }
            else if (openFrom.equals("BackgraundErase")) {
               // For the erase entry no result field is set here. EraserInterstitialCallback takes
               // over, and this method returns without calling setResult or finish.
               InterstitialAdsManager.show_Interstitial(EraserBgActivity.this,  new EraserInterstitialCallback(this));
               return;

            }
            else if (openFrom.equals("BackgraundChanger")) {
               BackgraundScreen.resultBmp = bitmap;
            }
            else if (openFrom.equals("SpiralScreen")) {
               SpiralScreen.resultBmp = bitmap;
            }

            // Keys that match no branch still finish with OK but store no result.
            setResult(RESULT_OK);
            finish();
            return;
         } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
         }
      } else {
         // With no erase result, the activity closes without setResult, so the caller gets the
         // default canceled code.
         finish();
      }

   }

   /**
    * Advances through six drawables in a fixed cycle. ivBg shows a copy scaled to the work area,
    * while bgCircleBit keeps the full-size one. The shown drawable is the one for the old step:
    * from 1 it shows tbg1 and records 2, and from 6 it shows tbg2 and records 1. Values outside 1
    * to 6 change nothing.
    */
   final void changeBG() {
      if (curBgType == 1) {
         curBgType = 2;
         this.ivBg.setImageBitmap(null);
         this.ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(this, R.drawable.tbg1, this.width, this.height));
         bgCircleBit = BitmapUtils.loadBitmap(this, R.drawable.tbg1);
      } else if (curBgType == 2) {
         curBgType = 3;
         this.ivBg.setImageBitmap(null);
         this.ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(this, R.drawable.tbg, this.width, this.height));
         bgCircleBit = BitmapUtils.loadBitmap(this, R.drawable.tbg);
      } else if (curBgType == 3) {
         curBgType = 4;
         this.ivBg.setImageBitmap(null);
         this.ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(this, R.drawable.tbg3, this.width, this.height));
         bgCircleBit = BitmapUtils.loadBitmap(this, R.drawable.tbg3);
      } else if (curBgType == 4) {
         curBgType = 5;
         this.ivBg.setImageBitmap(null);
         this.ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(this, R.drawable.tbg4, this.width, this.height));
         bgCircleBit = BitmapUtils.loadBitmap(this, R.drawable.tbg4);
      } else if (curBgType == 5) {
         curBgType = 6;
         this.ivBg.setImageBitmap(null);
         this.ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(this, R.drawable.tbg5, this.width, this.height));
         bgCircleBit = BitmapUtils.loadBitmap(this, R.drawable.tbg5);
      } else if (curBgType == 6) {
         curBgType = 1;
         this.ivBg.setImageBitmap(null);
         this.ivBg.setImageBitmap(BitmapUtils.loadScaledBitmap(this, R.drawable.tbg2, this.width, this.height));
         bgCircleBit = BitmapUtils.loadBitmap(this, R.drawable.tbg2);
      }

   }

   /**
    * The analyzer (type 0) is kept in a field so onDestroy can stop it. Only a non-null bitmap is
    * analysed; success and failure go to listener objects that hold this activity. A null bitmap
    * just shows the not-detected toast.
    */
   private void createImageTransactor(Bitmap bitmap) {
      MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).create();
      this.analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
      if (isChosen(bitmap)) {
         MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
         this.analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new EraserSegmentationSuccessListener(this)).addOnFailureListener(new EraserFailureListener(this));
      } else {
         Toast.makeText(this.getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Hides the loader shown before segmentation started, then reports the failure.
    */
   final void displayFailure() {
      AppHelper.dismissLoader();
      Toast.makeText(this.getApplicationContext(), "Fail to remove backgraund", Toast.LENGTH_SHORT).show();
   }

   /**
    * Of all caller keys, only "BackgraundErase" shows a loader and starts segmentation of
    * sourceBitmap at startup.
    */
   private void getdataFormIntent() {
      Intent intent = this.getIntent();
      if (intent != null) {
         openFrom = intent.getStringExtra("KEY_OPEN_FROM");
         if (openFrom.equals("BackgraundErase")) {
            AppHelper.showLoader(this);
            createImageTransactor( sourceBitmap);
         }

      }
   }

   /**
    * Binds the toolbar and both seek bars. The offset bar's row is hidden, so only the brush size
    * bar is visible. Undo and redo start disabled.
    */
   private void initUI() {
      llOfsetSeek =  findViewById(R.id.llOfsetSeek);
      rlMain =  findViewById(R.id.main_rel);
      llEraser =  findViewById(R.id.linearLayoutEraser);
      ivUndo =  findViewById(R.id.tvUndo);
      ivRedo =  findViewById(R.id.tvRedo);
      ivBack =  findViewById(R.id.ivBack);
      ivSave =  findViewById(R.id.tvNext);
      ivBg =  findViewById(R.id.imageViewBackgroundCover);
      ivBack.setOnClickListener(this);
      ivUndo.setOnClickListener(this);
      ivRedo.setOnClickListener(this);
      ivUndo.setEnabled(false);
      ivRedo.setEnabled(false);
      ivSave.setOnClickListener(this);
      ivSave.setText(getResources().getString(R.string.done));
      tvTitle =  findViewById(R.id.tvTitle);
      tvTitle.setText(getResources().getString(R.string.backgroundEraserTitle));
      sbBrush =  findViewById(R.id.seekBarBrushOffset);
      llOfsetSeek.setVisibility(View.GONE);
      sbBrush.setOnSeekBarChangeListener(new EraserOffsetSeekBarListener(this));
      sbRadius =  findViewById(R.id.seekBarSize);
      sbRadius.setOnSeekBarChangeListener(new EraserSeekBarListener(this));
   }

   /**
    * Draws orgBitmap twice onto canvases padded by 42dp per side, at offset (extra, extra). The
    * first copy gets a green rectangle at alpha 80 (about 31%) over the image area only, and is
    * returned scaled to the work area. The second, plain copy becomes patternBMPshader. b supplies
    * only the bitmap config.
    */
   public Bitmap getGreenLayerBitmap(Bitmap b) {
      Paint p = new Paint();
      p.setColor(Color.GREEN);
      p.setAlpha(80);
      Resources systemRes = this.getResources();
      int extra = (int)(42.0F * systemRes.getSystem().getDisplayMetrics().density);
      // original image with a translucent green overlay
      Bitmap retBitmap = Bitmap.createBitmap(orgBitWidth + extra + extra, orgBitHeight + extra + extra, b.getConfig());
      Canvas canvas = new Canvas(retBitmap);
      // Color 0 is fully transparent, so the padding band stays clear.
      canvas.drawColor(0);
      canvas.drawBitmap(this.orgBitmap, extra, extra, null);
      canvas.drawRect(extra, extra, orgBitWidth + extra, orgBitHeight + extra, p);
      // plain original image used as the repeating pattern shader
      Bitmap patternBitmap = Bitmap.createBitmap(orgBitWidth + extra + extra, orgBitHeight + extra + extra, b.getConfig());
      Canvas patternCanvas = new Canvas(patternBitmap);
      patternCanvas.drawColor(0);
      patternCanvas.drawBitmap(this.orgBitmap, extra, extra, null);
      patternBMPshader = new BitmapShader(BitmapUtils.resizeBitmap(patternBitmap, this.width, this.height), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
      return BitmapUtils.resizeBitmap(retBitmap, this.width, this.height);
   }

   /**
    * Shows a non-cancelable progress dialog while EraserBgLoaderRunnable runs on a worker thread;
    * EraserDismissListener handles what follows dismissal.
    */
   public void importImageFromUri() {
      this.showDialog = false;
      ProgressDialog progressDialog = ProgressDialog.show(this, "", getResources().getString(R.string.importing_image), true);
      progressDialog.setCancelable(false);
      (new Thread(new EraserBgLoaderRunnable(this, progressDialog))).start();
      progressDialog.setOnDismissListener(new EraserDismissListener(this));
   }

   @Override
   @SuppressLint({"WrongConstant", "NonConstantResourceId"})
   public void onClick(View view) {
      // Until an EraseView exists only Back responds; every other button shows the import warning.
      if (this.eraseView != null || view.getId() == R.id.ivBack) {
         if (view.getId() == R.id.ivBack) {
            this.onBackPressed();
         } else if (view.getId() == R.id.tvRedo) {
            (new Thread(new EraserRedoRunnable(this))).start();
         } else if (view.getId() == R.id.tvUndo) {
            (new Thread(new EraserUndoRunnable(this))).start();
         } else if (view.getId() == R.id.tvNext) {
            this.SaveView();
         }
      } else {
         Toast.makeText(this, this.getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   @SuppressLint("WrongConstant")
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_eraser_bg);
      getdataFormIntent();

      // On Android 9 and later the window draws into the short-edge cutout area, and the status
      // spacer view is made visible.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         this.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
         findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
      }

      initUI();
      this.isTutOpen = false;
      DisplayMetrics displayMetrics = new DisplayMetrics();
      this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      int heightPixels = displayMetrics.heightPixels;
      this.width = displayMetrics.widthPixels;
      // The work area is the full display width by the display height minus 120dp converted to
      // pixels.
      this.height = heightPixels - AppHelper.dpToPx(this, 120.0F);
      curBgType = 1;
      // Runs EraserBackgroundLoader on the main thread 10 ms later, not inside onCreate.
      this.rlMain.postDelayed(new EraserBackgroundLoader(this), 10L);
      this.findViewById(R.id.imageViewBg).setOnClickListener(new EraserBackgroundClickListener(this));


      // This EraseView is never added to rlMain; setImageBitmap creates and adds a new one.
      this.eraseView = new EraseView(this);
      this.eraseView.touchEnabled = true;
      this.eraseView.setOnTouchListener(this.eraseView);
      this.rlMain.setOnTouchListener(null);
      this.eraseView.setMODE(1);
      this.eraseView.invalidate();
      this.sbBrush.setProgress(150);
      this.llEraser.setVisibility(View.VISIBLE);
   }

   /**
    * The static sourceBitmap outlives the activity unless it is cleared here. An open EraseView
    * dialog is closed only while the activity is not finishing, and the segmentation analyzer is
    * stopped before the base teardown.
    */
   @Override
   public void onDestroy() {
      if (sourceBitmap != null) {
         sourceBitmap.recycle();
         sourceBitmap = null;
      }

      try {
         if (!EraserBgActivity.this.isFinishing()) {
            if (this.eraseView.dialog != null && this.eraseView.dialog.isShowing()) {
               this.eraseView.dialog.dismiss();
            }
         }
      } catch (NullPointerException nullPointerException) {
         nullPointerException.printStackTrace();
      } catch (Exception exception) {
         exception.printStackTrace();
      }

      AppHelper.stopAnalyzer(this.analyzer);

      super.onDestroy();
   }

   /**
    * Posts the update to the UI thread because undo and redo run on worker threads started from
    * onClick.
    */
   public void setButtonState(int count, ImageView button, int iconRes, boolean enabled) {
      this.runOnUiThread(new ImageResourceUpdater(this, button, iconRes, enabled));
   }

   /**
    * Clears rlMain and resets its scale to 1. ivPV is added first and the new EraseView last, so
    * the EraseView draws on top. Brush size starts at 18 and the offset at 0. sourceBitmap is
    * recycled at the end, after both views have been built from it.
    */
   @SuppressLint({"WrongConstant"})
   public void setImageBitmap() {
      this.eraseView = new EraseView(this);
      this.ivPV = new ImageView(this);
      this.eraseView.setImageBitmap(  sourceBitmap);
      this.ivPV.setImageBitmap(this.getGreenLayerBitmap(  sourceBitmap));
      this.eraseView.invalidate();
      this.eraseView.touchEnabled = true;
      this.eraseView.setOnTouchListener(this.eraseView);
      this.rlMain.setOnTouchListener(null);
      this.eraseView.setMODE(1);
      this.eraseView.invalidate();
      this.sbBrush.setProgress(this.eraseView.getOffset() + 150);
      this.sbRadius.setProgress(18);
      this.rlMain.removeAllViews();
      this.rlMain.setScaleX(1.0F);
      this.rlMain.setScaleY(1.0F);
      this.rlMain.addView(this.ivPV);
      this.rlMain.addView(this.eraseView);
      this.eraseView.invalidate();
      // The green preview stays hidden until shown elsewhere.
      this.ivPV.setVisibility(View.GONE);
      if (this.eraseView != null) {
         this.eraseView.setOffset(0);
         this.eraseView.invalidate();
      }
      this.eraseView.setUndoRedoListener(new EraserUndoRedoListener(this));
      sourceBitmap.recycle();
      this.eraseView.setActionListener(new EraserActionListener(this));
   }

   /**
    * The only check made is for a null bitmap.
    */
   private boolean isChosen(Bitmap original) {
      return original != null;
   }
}
