/*
 * Runs a custom camera screen on the legacy android.hardware.Camera API: it opens one camera, puts
 * its preview in a container, and lets the user switch facing, cycle the flash mode, pick an
 * aspect ratio for the capture area, arm a countdown and pick one of four filter categories.
 * onCreate binds views, wires clicks, builds the fades, sizes the preview to the real display,
 * sets a 1:1 ratio and opens the back camera, with the shutter disabled behind a loader for 1200
 * ms. onPause releases the camera and onResume reopens it from the saved camType and flashType. A
 * category tap posts an API request; a successful reply fills a horizontal list and loads the
 * first image into that category's fill view.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Point;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageReqBody;
import com.bumptech.glide.Glide;

import java.util.List;

import adapters.BackgroundImageAdapter;
import api.ApiClient;
import camera.CameraPreview;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.utils.AppHelper;

/**
 * Silences the warnings raised by the deprecated android.hardware.Camera API and the older
 * resource getters used below.
 */
@SuppressWarnings("deprecation")
public class CustomeCameraScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced by a new preview each time initCamera opens a camera.
     */
    CameraPreview cameraView;
    /**
     * Null whenever no camera is held; onResume uses that to decide whether to reopen.
     */
    Camera mCamera;
    private TextureView textureView;
    RecyclerView rvFilters;

    private LinearLayout llDust;
    private LinearLayout llLight;
    private LinearLayout llMask;
    private LinearLayout llGradient;
    private ImageView ivBack;
    ImageView ivClickPhoto,ivTakePicRes;
    private ImageView ivCamDimantion;
    private ImageView ivDust,ivMask,ivLight,ivGradient, ivTimer;
    ImageView ivDustFill,ivLightFill,ivMaskFill,ivGradientFill;
    private SeekBar seekFilter;
    private TextView tvDust,tvLight,tvMask,tvGradient,iResolution,tvr3x4,tvr4x3,tvrSquare,tvr4x5,tvr1x2,tvrCancel;
    TextView ivCounter;
    private FrameLayout flCameraContain;
    ConstraintLayout clCameraImageDone;
    private ImageView ivFlash;
    private CameraCaptureSession cameraCaptureSession;
    private CameraDevice cameraDevice;

    private CaptureRequest.Builder captureRequestBuilder;
    LinearLayout llRationDialog;
    private boolean cameraFront = false;

    /**
     * Position of the current flash mode in the cycle: 0 off, 1 on, 2 auto.
     */
    int flashIndex = 0;
    // True is Normal Camera
    boolean camType = true;
    /**
     * Stays 0 until a category is tapped, then holds 148, 149, 150 or 78; these same codes are
     * sent to the API and checked in setCameraFilter.
     */
    int selectedFilterCode = 0;
    /**
     * Each category's saved slider value, 50 at start, put back on seekFilter when that category
     * is tapped.
     */
    int maskPrgress = 50;
    int lightProgress = 50;
    int dustProgress = 50;
    int gradientProgress = 50;

    //innitialize the flash type constance value
    private String flashType = "flashOFF";

    /**
     * Real display size in pixels, set by setCamLayoutSize before initCamera sizes the preview
     * with it.
     */
    private int mainCamwidth,mainCamHeight;
    int timerCounter = 0;

    boolean flage = true;

    private boolean clicked = false;
    Handler handler = new Handler();

    private Animation animMoveToTop,animMoveToBotom;
    private AlphaAnimation fadeIn, fadeOut;
    private AnimationSet animation;
    private View vFadeInOut;
    private boolean timerSelected = false;

    /**
     * Passed as the JPEG callback, the third argument of takePicture.
     */
    Camera.PictureCallback mPicture = new CameraPictureCallback(this);

    /**
     * Binds every view the screen uses; the shutter starts disabled and is only enabled by the
     * delayed runnable in onCreate.
     */
    private void initiDes(){

        flCameraContain = findViewById(R.id.flCameraContain);
        ivBack = findViewById(R.id.ivBack);
        ivClickPhoto = findViewById(R.id.ivClickPhoto);
        ivClickPhoto.setEnabled(false);
        ivCamDimantion = findViewById(R.id.ivCamDimantion);
        clCameraImageDone = findViewById(R.id.clCameraImageDone);
        textureView = findViewById(R.id.textureView);
        ivDust = findViewById(R.id.ivDust);
        tvDust = findViewById(R.id.tvDust);
        ivLight = findViewById(R.id.ivLight);
        tvLight = findViewById(R.id.tvLight);
        ivMask = findViewById(R.id.ivMask);
        tvMask = findViewById(R.id.tvMask);
        tvGradient = findViewById(R.id.tvGradient);
        ivGradient  = findViewById(R.id.ivGradient);

        rvFilters = findViewById(R.id.rvFilters);
        llDust = findViewById(R.id.llDust);
        llLight  = findViewById(R.id.llLight);
        llMask  =findViewById(R.id.llMask);
        llGradient = findViewById(R.id.llGradient);
        ivDustFill = findViewById(R.id.ivDustFill);
        ivLightFill = findViewById(R.id.ivLightFill);
        ivMaskFill = findViewById(R.id.ivMaskFill);
        ivGradientFill = findViewById(R.id.ivGradientFill);
        seekFilter = findViewById(R.id.seekFilter);
        ivTakePicRes = findViewById(R.id.ivTakePicRes);
        ivFlash = findViewById(R.id.ivFlash);
        iResolution = findViewById(R.id.iResolution);
        llRationDialog = findViewById(R.id.llRationDialog);
        vFadeInOut = findViewById(R.id.vFadeInOut);
        tvrSquare = findViewById(R.id.tvrSquare);
        tvr4x3 = findViewById(R.id.tvr4x3);
        tvr3x4 = findViewById(R.id.tvr3x4);
        tvr4x5 = findViewById(R.id.tvr4x5);
        tvr1x2 = findViewById(R.id.tvr1x2);
        tvrCancel = findViewById(R.id.tvrCancel);
        ivTimer = findViewById(R.id.ivTimer);
        ivCounter = findViewById(R.id.ivCounter);
    }

    /**
     * Routes taps on these 16 views to onClick, which tells them apart by view id; the seek bar
     * gets its own listener in onCreate.
     */
    private void clicks(){
        ivBack.setOnClickListener(this);
        ivClickPhoto.setOnClickListener(this);
        ivCamDimantion.setOnClickListener(this);
        llDust.setOnClickListener(this);
        llMask.setOnClickListener(this);
        llLight.setOnClickListener(this);
        llGradient.setOnClickListener(this);
        ivFlash.setOnClickListener(this);
        iResolution.setOnClickListener(this);
        tvrSquare.setOnClickListener(this);
        tvr4x3.setOnClickListener(this);
        tvr3x4.setOnClickListener(this);
        tvr4x5.setOnClickListener(this);
        tvr1x2.setOnClickListener(this);
        tvrCancel.setOnClickListener(this);
        ivTimer.setOnClickListener(this);
    }

    /**
     * Needs an open camera; initCamera calls it only after the new preview view has been added.
     */
    public void ledon() {
        mCamera.startPreview();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before clicks(), and fadeInFadeoutAnim() must create
        // the two fades before either ratio dialog method uses them. initCamera needs
        // flCameraContain from initiDes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custome_camera_screen);

        initiDes();
        clicks();
        fadeInFadeoutAnim();
        setCamLayoutSize();
        setHeightWidthCamLay();
        initCamera(true,flashType);

        // A 0 to 100 range matches the 50 defaults in the progress fields; the bar stays hidden
        // until setFilterAdapter shows it.
        seekFilter.setMax(100);
        seekFilter.setVisibility(View.GONE);

        // The shutter becomes usable, and the loader goes away, 1200 ms after the camera is
        // opened.
        AppHelper.showLoader(CustomeCameraScreen.this);
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivClickPhoto.setEnabled(true);
                AppHelper.dismissLoader();
            }
        }, 1200);

        seekFilter.setOnSeekBarChangeListener(new CameraFilterSeekListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the result image of an earlier shot when the screen comes back.
        if (ivTakePicRes != null && ivTakePicRes.getVisibility() == View.VISIBLE){
            ivTakePicRes.setVisibility(View.GONE);
        }
        // The camera released in onPause is opened again with the same facing and flash mode.
        if (mCamera == null){
            initCamera(camType,flashType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Other apps, and this screen when it comes back, can open the camera only once it is
        // released.
        releaseCamera();
    }

    /**
     * getRealSize includes the system bars; on platforms without that method the NoSuchMethodError
     * falls back to getSize, which excludes them.
     */
    private void setCamLayoutSize(){

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        try {
            display.getRealSize(size);
        }catch (NoSuchMethodError e){
            display.getSize(size);
        }

        mainCamwidth = size.x; //Calculate Camara Width
        mainCamHeight = size.y;//Calculate Camara Height
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setCametaSize() {
        // The preview keeps the display's shape; the capture area shows its centre.
        cameraView.setLayoutParams(new FrameLayout.LayoutParams(mainCamwidth, mainCamHeight, Gravity.CENTER));
    }

    /**
     * Starts the capture area square and shows "1:1" on the ratio button.
     */
    private void setHeightWidthCamLay() {
        setCameraResolution(1, 1);
    }

    /**
     * Returns the index of the first camera that faces the user and sets cameraFront; with a back
     * camera at 0 and a front camera at 1 it returns 1. With no match it returns -1 and leaves
     * cameraFront as it was.
     */
    private int findFrontFacingCamera() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                cameraFront = true;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Mirror of findFrontFacingCamera: the first back camera's index, or -1 with cameraFront
     * unchanged when there is none.
     */
    private int findBackFacingCamera() {
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                cameraFront = false;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Maps a category code to its fill view and has Glide load the URL into it; a null URL or any
     * other code changes nothing.
     */
    final void setCameraFilter(String Imageurl , int ItemId){


        Log.e("checkFlter","setCameraFilter: url for filter here : "+ ItemId+" : "+ Imageurl);
        if (Imageurl!=null){

            if (ItemId ==  148){
                Glide.with(this).load(Imageurl).into(ivDustFill);

            }else if (ItemId == 149){
                Glide.with(this).load(Imageurl).into(ivLightFill);


            }else if (ItemId == 150){
                Glide.with(this).load(Imageurl).into(ivMaskFill);

            }else if (ItemId == 78){
                Glide.with(this).load(Imageurl).into(ivGradientFill);

            }
        }
    }

    // Initilize the camera
    private void initCamera(Boolean setCamType,String flashType) {
        // Opens the camera chosen by setCamType, applies the flash mode and swaps in a fresh
        // preview, ending with the preview started.
        int id;
        // Camera.open throws if this process still holds a camera, so any open one is released
        // first.
        releaseCamera();
        // true means the back camera, matching camType's meaning.
        if (setCamType) {
            id = findBackFacingCamera();
        }  else {
            id = findFrontFacingCamera();
        }

        //camera id is integer which is get here by findFrontFacingCamera method or by findBackFacingCamera according to id we open the camera
        Log.e("checkCamera","initCamera: check camera id : "+ id);
        mCamera = Camera.open(id);
        // The preview is turned 90 degrees for every camera, whichever way it faces.
        mCamera.setDisplayOrientation(90);
        //check which flash she user want to on in camera
        if (flashType.equals("flashOFF")) {
            Camera.Parameters param;
            param = mCamera.getParameters();
            param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(param);
        } else if (flashType.equals("flashON")) {
            Camera.Parameters param;
            param = mCamera.getParameters();
            param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            mCamera.setParameters(param);
        } else {
                Camera.Parameters param;
                param = mCamera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                mCamera.setParameters(param);
        }
        // The preview wraps the camera just opened, takes the display size from setCametaSize, and
        // has its surface layered over the window's with setZOrderMediaOverlay.
        cameraView = new CameraPreview(CustomeCameraScreen.this, mCamera);
        setCametaSize();
        cameraView.setZOrderMediaOverlay(true);
        // Drops the preview of the camera released above, so the container holds only the new one.
        flCameraContain.removeAllViews();
        flCameraContain.addView(cameraView);
        ledon();
    }

    /**
     * Does nothing when no camera is held. The preview callback is cleared before release, and the
     * field is nulled so onResume and initCamera see the camera as closed.
     */
    private void releaseCamera(){
        if (mCamera != null){
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onClick(View v) {
        // One listener for every wired view; the branch is chosen by the tapped view's id.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }else if(v.getId() == R.id.ivClickPhoto){
            // With the timer armed, the shutter is disabled and a 3000 ms countdown starts instead
            // of an immediate shot.
            if (timerSelected){
                ivClickPhoto.setEnabled(false);
                startCountDown(3000);
            }else {
                try {
                    // The shot goes straight to mPicture; any exception from takePicture is caught
                    // here, so the tap then has no effect.
                    mCamera.takePicture(null, null, mPicture);
                }catch (Exception e){

                }
            }
        }
        else if(v.getId() == R.id.ivCamDimantion){
            // Flips between back and front, then reopens the camera with the current flash mode.
            if (camType){
                camType = false;
            }else {
                camType = true;
            }
            initCamera(camType,flashType);

        }else if(v.getId() == R.id.llDust){
            // Each category tap records its code, requests its images, highlights its icon and
            // label, and puts its saved value back on the slider; the list only arrives later,
            // when the request returns.
            selectedFilterCode = 148;
            callFilterApi(148);
            setselected(ivDust,tvDust);
            seekFilter.setProgress(dustProgress);
        }else if(v.getId() == R.id.llLight){
            selectedFilterCode = 149;
            callFilterApi(149);
            setselected(ivLight,tvLight);
            seekFilter.setProgress(lightProgress);
        }else if(v.getId() == R.id.llMask){
            selectedFilterCode = 150;
            callFilterApi(150);
            setselected(ivMask,tvMask);
            seekFilter.setProgress(maskPrgress);
        }else if(v.getId() == R.id.llGradient){
            selectedFilterCode = 78;
            callFilterApi(78);
            setselected(ivGradient,tvGradient);
            seekFilter.setProgress(gradientProgress);
        }
        else if(v.getId() == R.id.ivFlash){
            // Cycles off, on, auto, off. For example, flashIndex = 1 selects flashAUTO and moves it
            // to 2, and the next tap selects flashOFF and resets it to 0.
            if (flashIndex == 0){
                flashType = "flashON";
                ivFlash.setImageResource(R.drawable.img_flash);
                ++flashIndex;
            }else if (flashIndex == 1){
                flashType = "flashAUTO";
                ivFlash.setImageResource(R.drawable.iv_flash_auto);
                ++flashIndex;
            }else {
                flashType = "flashOFF";
                ivFlash.setImageResource(R.drawable.img_flash_off);
                flashIndex = 0;
            }

            // The new mode goes to the open camera without reopening it, and flashType keeps it
            // for the next initCamera.
            if (flashType.equals("flashOFF")) {
                Camera.Parameters param;
                param = mCamera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(param);
            } else if (flashType.equals("flashON")) {
                Camera.Parameters param;
                param = mCamera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                mCamera.setParameters(param);
            } else {
                Camera.Parameters param;
                param = mCamera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                mCamera.setParameters(param);
            }
            cameraView = new CameraPreview(CustomeCameraScreen.this, mCamera);

        }else if(v.getId() == R.id.iResolution){
            // Shows the ratio options; each choice below then sets the ratio and closes the panel.
            openResolutionDialog();
        }else if(v.getId() == R.id.tvrSquare){
            // Every ratio choice applies its width:height pair and then closes the panel; cancel
            // only closes it.
            setCameraResolution(1,1);
            dissRatioDialog();
        }else if(v.getId() == R.id.tvr4x3){
            setCameraResolution(4,3);
            dissRatioDialog();
        }else if(v.getId() == R.id.tvr3x4){
            setCameraResolution(3,4);
            dissRatioDialog();
        }else if(v.getId() == R.id.tvr4x5){
            setCameraResolution(4,5);
            dissRatioDialog();
        }else if(v.getId() == R.id.tvr1x2){
            setCameraResolution(1,2);
            dissRatioDialog();
        }else if(v.getId() == R.id.tvrCancel){
            dissRatioDialog();
        }else if(v.getId() == R.id.ivTimer){
            // Arms or disarms the countdown used by the shutter; a round shadow background shows
            // while it is armed.
            if (timerSelected){
                timerSelected = false;
                ivTimer.setBackground(null);
            }else {
                timerSelected = true;
                ivTimer.setBackground(getResources().getDrawable(R.drawable.xml_round_shadow_bg));
            }

        }
    }

    private void setCameraResolution(int width, int height){
        // The capture area keeps width:height and fits inside the space its parent gives it.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clCameraImageDone.getLayoutParams();
        // For example, tapping 4:3 gives a dimensionRatio of "4:3" and the same text on the ratio
        // button.
        params.dimensionRatio = width + ":" + height;
        clCameraImageDone.setLayoutParams(params);
        iResolution.setText(width + ":" + height);
    }

    /**
     * Asks for a 640 by 640 preview and restarts the preview; it does nothing when no camera is
     * open.
     */
    private void configureCamera(){
        if (mCamera != null){
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(640, 640);
            mCamera.setParameters(parameters);
            mCamera.startPreview();
        }
    }

    /**
     * Euclid's algorithm: for 1080 and 1920 the pairs go (1920,1080), (1080,840), (840,240),
     * (240,120), (120,0), giving 120.
     */
    private static int find_greatest_common_divisor_of_two_number(int a, int b) {
        if (b == 0) {
            return a;
        }
        return find_greatest_common_divisor_of_two_number(b, a % b);
    }

    /**
     * Greys all four category icons and labels first, then colours only the chosen pair, so one
     * category looks selected at a time; SRC_IN tints just the icon's drawn shape.
     */
    private void setselected(ImageView ivc,TextView tvc) {
        ivDust.setColorFilter(ContextCompat.getColor(this,R.color.iconGrey), android.graphics.PorterDuff.Mode.SRC_IN);
        ivLight.setColorFilter(ContextCompat.getColor(this,R.color.iconGrey), android.graphics.PorterDuff.Mode.SRC_IN);
        ivMask.setColorFilter(ContextCompat.getColor(this,R.color.iconGrey), android.graphics.PorterDuff.Mode.SRC_IN);
        ivGradient.setColorFilter(ContextCompat.getColor(this,R.color.iconGrey), android.graphics.PorterDuff.Mode.SRC_IN);

        tvDust.setTextColor(getResources().getColor(R.color.iconGrey));
        tvLight.setTextColor(getResources().getColor(R.color.iconGrey));
        tvMask.setTextColor(getResources().getColor(R.color.iconGrey));
        tvGradient.setTextColor(getResources().getColor(R.color.iconGrey));

        ivc.setColorFilter(ContextCompat.getColor(this,R.color.mainColor), android.graphics.PorterDuff.Mode.SRC_IN);
        tvc.setTextColor(getResources().getColor(R.color.mainColor));
    }

    /**
     * Opens only when the panel is not already visible, so repeat taps do nothing. It enables the
     * six options, slides the panel up with move_top and fades the backdrop in with fadeIn, which
     * fadeInFadeoutAnim must already have made.
     */
    private void openResolutionDialog(){

        if (llRationDialog.getVisibility() != View.VISIBLE){
            tvrSquare.setEnabled(true);
            tvrSquare.setVisibility(View.VISIBLE);
            tvr4x3.setEnabled(true);
            tvr4x3.setVisibility(View.VISIBLE);
            tvr3x4.setEnabled(true);
            tvr3x4.setVisibility(View.VISIBLE);
            tvr4x5.setEnabled(true);
            tvr4x5.setVisibility(View.VISIBLE);
            tvr1x2.setEnabled(true);
            tvr1x2.setVisibility(View.VISIBLE);
            tvrCancel.setEnabled(true);
            tvrCancel.setVisibility(View.VISIBLE);

            llRationDialog.setEnabled(true);
            animMoveToTop = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.move_top);
            animMoveToTop.setAnimationListener(new RatioDialogShowListener(this));
            llRationDialog.startAnimation(animMoveToTop);
            llRationDialog.setVisibility(View.VISIBLE);

            animation = new AnimationSet(true);
            animation.addAnimation(fadeIn);
            vFadeInOut.setAnimation(animation);
            vFadeInOut.setVisibility(View.VISIBLE);


        }

    }

    /**
     * Closes only when the panel is visible. It is the mirror of openResolutionDialog: the options
     * are disabled and hidden, the panel slides down with move_bottom, and the backdrop gets
     * fadeOut and is set GONE.
     */
    private void dissRatioDialog(){
        if (llRationDialog.getVisibility() == View.VISIBLE){
            tvrSquare.setEnabled(false);
            tvrSquare.setVisibility(View.GONE);
            tvr4x3.setEnabled(false);
            tvr4x3.setVisibility(View.GONE);
            tvr3x4.setEnabled(false);
            tvr3x4.setVisibility(View.GONE);
            tvr4x5.setEnabled(false);
            tvr4x5.setVisibility(View.GONE);
            tvr1x2.setEnabled(false);
            tvr1x2.setVisibility(View.GONE);
            tvrCancel.setEnabled(false);
            tvrCancel.setVisibility(View.GONE);

            llRationDialog.setEnabled(false);
            animMoveToBotom = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.move_bottom);
            llRationDialog.startAnimation(animMoveToBotom);
            animMoveToBotom.setAnimationListener(new RatioDialogHideListener(this));

            animation = new AnimationSet(true);
            animation.addAnimation(fadeOut);
            vFadeInOut.setAnimation(animation);
            vFadeInOut.setVisibility(View.GONE);
        }
    }

    private void fadeInFadeoutAnim(){
        // Both fades last 500 ms; each open and close of the ratio dialog puts one in a new set.
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);

        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);
    }

    private boolean inPreview = false;
    /**
     * Shows the counter and starts a countdown of millisInFuture with a tick asked for every 1000
     * ms, so 3000 gives about three ticks.
     */
    private void startCountDown(int millisInFuture){
        // after 3 seconds it down count
        Log.e("checkCounter","startCountDown: check count seconds : "+ millisInFuture);
        ivCounter.setVisibility(View.VISIBLE);
        new CameraCountdownTimer(this, millisInFuture, 1000L).start();
    }

    /**
     * Stops and releases the camera and nulls the field; it needs a camera to be open.
     */
    public void ledoff() {
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /**
     * Shows the slider on the first results. It reads the list's first item, so the list must not
     * be empty, which callFilterApi checks. Each call swaps in a new adapter and horizontal layout
     * manager, replacing the previous list, and the click listener gets the category id.
     */
    final void setFilterAdapter(List<BagroundImageModel.Datum> filterList, int categoryId) {
        if (seekFilter.getVisibility() != View.VISIBLE){
            seekFilter.setVisibility(View.VISIBLE);
        }

        Log.e("checkOneIimage", "setFilterAdapter: cjeck resposme " + filterList.get(0).getImageurl());
        BackgroundImageAdapter bicatAdapter = new BackgroundImageAdapter(this, filterList, "CustomCamera", new CameraFilterItemClickListener(this, categoryId));
        rvFilters.setAdapter(bicatAdapter);
        rvFilters.setLayoutManager(new LinearLayoutManager(CustomeCameraScreen.this, LinearLayoutManager.HORIZONTAL, false));
    }


    private void callFilterApi(int itemId){
        // The loader is hidden on every path: a failure, a missing body, or a code other than 200.
        // Only a body with responsecode 200 and a non-empty list updates the screen.
        AppHelper.showLoader(CustomeCameraScreen.this);
        BagroundImageReqBody bagroundImageReqBody = new BagroundImageReqBody();
        BagroundImageReqBody.Data data = new BagroundImageReqBody.Data(itemId,1,10,1);
        bagroundImageReqBody.setData(data);

        // The request runs in the background, and Retrofit on Android runs these callbacks on the
        // main thread, so they may touch views.
        ApiClient.getRetrofit().getProfiles(bagroundImageReqBody).enqueue(new Callback<BagroundImageModel>() {
            @Override
            public void onResponse(Call<BagroundImageModel> call, Response<BagroundImageModel> response) {
                AppHelper.dismissLoader();
                if (response.body() != null){
                    // An empty list leaves the screen as it was, since setFilterAdapter reads the
                    // first item.
                    if (response.body().getResponsecode() == 200 && !response.body().getData().isEmpty()){
                        Log.e("checkOneIimage","filter first image link : "+ response.body().getData().get(0).getImageurl());
                        // The list is filled first, then the first item's image is loaded into the
                        // category's fill view.
                        setFilterAdapter(response.body().getData(),itemId);
                        setCameraFilter(response.body().getData().get(0).getImageurl(),itemId);
                    }
                }
            }

            @Override
            public void onFailure(Call<BagroundImageModel> call, Throwable t) {
                AppHelper.dismissLoader();
            }
        });
    }

}
