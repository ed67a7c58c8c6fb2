/*
 * Main editor screen: it shows the bitmap from SharedBitmapHolder in a PhotoEditorView and lists
 * fourteen tools in a horizontal row. Picking a tool stores the editor's current bitmap in
 * SharedBitmapHolder.bitmap and starts that tool's activity with request code 900. When a tool
 * returns with MESSAGE set to "done", the bitmap it left in the holder goes to
 * EditingBitmapScaleTask, and the view is resized after a short delay. Undo and redo move
 * photoEditerView.historyIndex through its bitmapHistory. On start, a "comeFormCropKey" extra can
 * send the user straight into the drip screen or the background screen.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppHelper;
import adapters.MixedItemAdapter;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import base.BaseActivity;
import common.SharedBitmapHolder;
import models.EditerTool;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.editers.PhotoEditorView;

import java.util.ArrayList;

public class EditingScreen extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack,ivUndo,ivRedo;
    private TextView tvTitle,tvNext;
    private RecyclerView rvEditerTools,rvAdjust;
    private ArrayList<EditerTool> editerToolsList = new ArrayList<>();
    private ConstraintLayout clParentLay;
    PhotoEditorView photoEditerView;
    private Animation slideUp;
    private Animation slideDown;
    /**
     * Resource id of the tool in use. It is R.string.adjust while adjusting and is reset to
     * R.string.NON once a tool result is applied.
     */
    private int SelectedType;
    private Bitmap cominBitMap;
    /**
     * Names the screen that sent the user here, read from the comeFormCropKey extra.
     */
    private String comeFrom = "";
    private LinearLayout llAdjustCon,llUndoRedo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedBitmapHolder.maxSize = 100;
        setContentView(R.layout.activity_editing_screen);
        initIdes();
        // The bitmap is read from the holder here, before the editor view receives it below.
        getDataFromInt();
        manageHeader();
        // clicks() must come after both initIdes and manageHeader, because ivUndo and ivRedo are
        // bound in the first and ivBack and tvNext in the second.
        clicks();

        editerToolsList = creteEditerToolsList();
        setEditerToolsAdapter(editerToolsList, "mainEditingTools");
        // Without a bitmap the editor stays empty and only an error is logged. The layout is
        // resized only when an image was set.
        if (cominBitMap != null){
            photoEditerView.setImageSource(cominBitMap);
            updatelayout();
        }else{
            Log.e("onCreate", "onCreate: image bitmap is null ");
        }

    }

    private void clicks() {
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        ivUndo.setOnClickListener(this);
        ivRedo.setOnClickListener(this);
    }


    private ArrayList<EditerTool> creteEditerToolsList() {
        // List order is display order. itemClickOpration matches tools by their title string id,
        // so a new entry needs a matching branch there.
        ArrayList<EditerTool> editerToolsList = new ArrayList<>();
        editerToolsList.clear();
        editerToolsList.add(new EditerTool(R.string.backgraund, R.drawable.ic_backgraund));
        editerToolsList.add(new EditerTool(R.string.adjust, R.drawable.ic_adjust));
        editerToolsList.add(new EditerTool(R.string.profiles, R.drawable.ic_profile));
        editerToolsList.add(new EditerTool(R.string.wings, R.drawable.ic_wings));
        editerToolsList.add(new EditerTool(R.string.spiral, R.drawable.ic_spiral));
        editerToolsList.add(new EditerTool(R.string.tatoo, R.drawable.ic_tatoo));
        editerToolsList.add(new EditerTool(R.string.drip, R.drawable.ic_drip));
        editerToolsList.add(new EditerTool(R.string.Ration, R.drawable.ic_ratio));
        editerToolsList.add(new EditerTool(R.string.fram, R.drawable.ic_fram));
        editerToolsList.add(new EditerTool(R.string.textArt, R.drawable.ic_text_art));
        editerToolsList.add(new EditerTool(R.string.overlay, R.drawable.ic_overlay));
        editerToolsList.add(new EditerTool(R.string.sticker, R.drawable.ic_sticker));
        editerToolsList.add(new EditerTool(R.string.addText, R.drawable.ic_add_text));
        editerToolsList.add(new EditerTool(R.string.portrait, R.drawable.ic_portrait));
        return editerToolsList;
    }

    private void getDataFromInt() {
        // Captured before any branch below starts another screen.
        cominBitMap = SharedBitmapHolder.bitmap;
        Intent inData = getIntent();
        if (inData != null){
            comeFrom = inData.getStringExtra("comeFormCropKey");
        }

        // DripEffect opens the drip screen, and BackgraundErase opens the background screen with
        // ForBackgraund; both put the captured bitmap back in the holder first. BackgraundChanged
        // opens the background screen without touching the holder, and any other value opens
        // nothing. All three use request code 900, so their results arrive in onActivityResult.
        if (comeFrom.equals("DripEffect")){
            SharedBitmapHolder.bitmap = cominBitMap;
            Intent outData = new Intent(EditingScreen.this,DripScreen.class);
            startActivityForResult(outData,900);
        }else if (comeFrom.equals("BackgraundErase")){
            SharedBitmapHolder.bitmap = cominBitMap;
            Intent intent = new Intent(EditingScreen.this,BackgraundScreen.class);
            intent.putExtra("comeForBg","ForBackgraund");
            startActivityForResult(intent,900);
        }else if (comeFrom.equals("BackgraundChanged")){
            Intent intent = new Intent(EditingScreen.this, BackgraundScreen.class);
            intent.putExtra("comeForBg", "BackgraundChanged");
            startActivityForResult(intent,900);
        }
    }

    private void initIdes() {

        slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_down);
        slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        clParentLay = findViewById(R.id.clParentLay);
        rvEditerTools = findViewById(R.id.rvEditerTools);
        photoEditerView = findViewById(R.id.photoEditerView);
        rvAdjust = findViewById(R.id.rvAdjust);
        llAdjustCon = findViewById(R.id.llAdjustCon);
        llUndoRedo = findViewById(R.id.llUndoRedo);
        ivUndo = findViewById(R.id.ivUndo);
        ivRedo = findViewById(R.id.ivRedo);

    }

    // toolTag holds the selected tool's title string resource id as text
    final void itemClickOpration(int SelectedPosition, String toolTag){


        // Every branch first stores getCurrentBitmap() in SharedBitmapHolder.bitmap so the tool
        // opens on the latest edit, then starts it with request code 900. Tags are compared with
        // each resource id converted to its decimal text, and a tag that matches no branch does
        // nothing.
        if (toolTag.equals(R.string.backgraund+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent1 = new Intent(EditingScreen.this, BackgraundScreen.class);
            intent1.putExtra("comeForBg", "ComeForEdit");
            startActivityForResult(intent1,900);

        } else if (toolTag.equals(R.string.adjust+"")) {
            // Adjust also resets the shared adjust index to the first entry and records itself as
            // the selected type.
            SharedBitmapHolder.selectedAdjustIndex = 0;
            SelectedType = R.string.adjust;
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            startActivityForResult(new Intent(EditingScreen.this,AdjustScreen.class),900);

        } else if (toolTag.equals(R.string.profiles+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            startActivityForResult(new Intent(EditingScreen.this,ProfileScreen.class),900);

        } else if (toolTag.equals(R.string.wings+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            startActivityForResult(new Intent(EditingScreen.this,WingsScreen.class),900);

        }else if (toolTag.equals(R.string.spiral+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,SpiralScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.spiral));
            startActivityForResult(intent,900);

        } else if (toolTag.equals(R.string.tatoo+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            // TatooScreen serves tatoo, textArt and sticker, and FrameScreen serves fram and
            // overlay. Within each activity, the localized title passed under KEY_OPEN_FROM is the
            // only thing that differs between those launches.
            Intent intent = new Intent(EditingScreen.this,TatooScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.tatoo));
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.drip+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,DripScreen.class);
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.Ration+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,RatioScreen.class);
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.fram+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,FrameScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.fram));
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.textArt+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,TatooScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.textArt));
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.overlay+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,FrameScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.overlay));
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.sticker+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,TatooScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.sticker));
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.addText+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,AddTextScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.addText));
            startActivityForResult(intent,900);

        }else if (toolTag.equals(R.string.portrait+"")) {
            SharedBitmapHolder.bitmap = photoEditerView.getCurrentBitmap();
            Intent intent = new Intent(EditingScreen.this,PortraitScreen.class);
            intent.putExtra("KEY_OPEN_FROM",getResources().getString(R.string.portrait));
            startActivityForResult(intent,900);

        }

    }

    /**
     * Static entry point called by the delayed runnable in updatelayout.
     */
    public static void invokeLayoutUpdate(EditingScreen ctx) {
        ctx.applyLayoutSize();
    }

    private void applyLayoutSize() {
        try {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            // The space available to the editor is the parent layout's measured height together
            // with the full display width.
            int leftFreeSize = clParentLay.getHeight();
            int imageWidth = photoEditerView.getGLSurfaceView().getRenderViewport().width;
            float imageHeight = photoEditerView.getGLSurfaceView().getRenderViewport().height;
            // The height the image needs at full screen width. Example:
            // width 1080 with a 800x600 viewport gives 1080*600/800 = 810.
            int neededHeight = (int) (width * imageHeight / imageWidth);
            // If the image fits at full width, the view fills the width and wraps its height.
            if (neededHeight <= leftFreeSize) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                photoEditerView.setLayoutParams(params);
                photoEditerView.setVisibility(View.VISIBLE);
            } else {
                // Otherwise the view fills the height and scales its width to keep the aspect
                // ratio. With 700 px free and an 800x600 viewport, 810 exceeds 700, so the width
                // becomes 700*800/600 = 933.
                int toSetWidthNew = (int) (leftFreeSize * (float) imageWidth / imageHeight);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(toSetWidthNew, ViewGroup.LayoutParams.MATCH_PARENT);
                photoEditerView.setLayoutParams(params);
                photoEditerView.setVisibility(View.VISIBLE);
            }

        } catch (Exception sie) {
            sie.printStackTrace();
        }

    }

    private void manageHeader() {
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.editing));
    }

    private void setEditerToolsAdapter(ArrayList<EditerTool> editerToolsList, String s) {
        // Tool taps go to EditingItemClickListener, which is given this activity.
        MixedItemAdapter editingToolsAdap = new MixedItemAdapter(this, editerToolsList, s, new EditingItemClickListener(this), 1);
        rvEditerTools.setAdapter(editingToolsAdap);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvEditerTools.setLayoutManager(layoutManager);
    }



    private void slideDown(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(slideDown);
            view.setVisibility(View.GONE);
            slideDown.setAnimationListener(new EditingSlideDownListener(EditingScreen.this));
        }
    }

    private void slideUpLay(View view) {
        if (view.getVisibility() != View.VISIBLE){
            Log.e("slideUpLay", "slideUpLay: slide uop :"+view);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(slideUp);
            slideUp.setAnimationListener(new EditingSlideUpListener(EditingScreen.this));
        }
    }


    private void updatelayout() {
        // Deferred by 300 ms on the view's message queue, because clParentLay reports a height of
        // 0 until it has been laid out.
        photoEditerView.postDelayed(() -> invokeLayoutUpdate(this), 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 900 changes the editor, and only when its Intent has
        // MESSAGE set to "done" and the holder bitmap is non-null. A result without data is
        // ignored.
        if (requestCode == 900) {
            if (data!=null){
                String coming = data.getStringExtra("MESSAGE");
                if (coming.equals("done")) {
                    if (SharedBitmapHolder.bitmap != null) {
                        SelectedType = R.string.NON;
                        // The resize is scheduled before the scale task starts, and it runs 300 ms
                        // later whether or not the task has finished.
                        updatelayout();
                        // The bitmap the tool left in the holder is handed to the task in a
                        // one-element array.
                        new EditingBitmapScaleTask(EditingScreen.this).execute(new Bitmap[]{SharedBitmapHolder.bitmap});
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation with the exit description instead of finishing directly.
        AppHelper.showExitDialog(EditingScreen.this,getResources().getString(R.string.exitConfirm),getResources().getString(R.string.exitDesc));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            // Back in the header goes through the same confirmation dialog as the system back
            // button.
            onBackPressed();
        } else if (v.getId() == R.id.tvNext) {

            // Next shows an interstitial first, and what follows is left to
            // EditingFilterAdListener.
            InterstitialAdsManager.show_Interstitial(EditingScreen.this, new EditingFilterAdListener(this));

        } else if (v.getId() == R.id.ivUndo) {

            Log.d("TAG", "undo: " + photoEditerView.historyIndex);
            // Undo stops at index 0, the oldest history entry. For example, with three entries and
            // index 2, undo shows entry 1, and the next tap reaches entry 0, where further taps do
            // nothing.
            if (photoEditerView.historyIndex > 0) {
                photoEditerView.historyIndex--;
                photoEditerView.setImageSourceUndoRedo(photoEditerView.bitmapHistory.get(photoEditerView.historyIndex));
            }

        } else if (v.getId() == R.id.ivRedo) {

            Log.d("TAG", "redo: " + photoEditerView.historyIndex);
            // Redo stops at the newest entry. With three entries and index 2, 2 + 1 is not below
            // 3, so nothing happens.
            if (photoEditerView.historyIndex + 1 < photoEditerView.bitmapHistory.size()) {
                photoEditerView.historyIndex++;
                photoEditerView.setImageSourceUndoRedo(photoEditerView.bitmapHistory.get(photoEditerView.historyIndex));
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState,PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
