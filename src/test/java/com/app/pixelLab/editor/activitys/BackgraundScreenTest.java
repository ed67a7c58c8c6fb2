/*
 * Tests BackgraundScreen in three modes chosen by the comeForBg extra. Each test starts the screen
 * on SegmentationScreensTest.photo(true) and waits until the cover image has a drawable. The tests
 * cover the background list and a gallery pick, the border and blur sliders, the cut-out, ratio
 * and eraser hand-off in the changer mode, and the discard dialog. ReplacementBackend starts once
 * for the whole class, and pick answers the screen's ACTION_PICK request with a temporary PNG
 * file.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementBackend;
import common.SharedBitmapHolder;

/** Issue 10: replace, border, blur, the background changer and back, started as EditingScreen starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgraundScreenTest {

    @BeforeClass
    public static void backend() {
        ReplacementBackend.start();
    }

    /**
     * The cover image arrives asynchronously, so the test waits for it; later asserts read it
     * straight away.
     */
    static BackgraundScreen start(String comeForBg) {
        SharedBitmapHolder.bitmap = SegmentationScreensTest.photo(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackgraundScreen.class).putExtra("comeForBg", comeForBg);
        BackgraundScreen screen = Robolectric.buildActivity(BackgraundScreen.class, intent).setup().get();
        SegmentationScreensTest.waitFor(() -> screen.ivCover.getDrawable() != null);
        return screen;
    }

    /**
     * A RoundedDrawable keeps its source bitmap separately, so both drawable kinds are unwrapped;
     * any other drawable gives null.
     */
    static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        if (d instanceof RoundedDrawable) return ((RoundedDrawable) d).getSourceBitmap();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /**
     * The picked image is 40x40: columns 0 to 19 in the given colour, the rest white, so tests can
     * check a pixel on either side after it is applied.
     */
    static void pick(BackgraundScreen screen, int viewId, int colour) throws Exception {
        screen.findViewById(viewId).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int x = 0; x < 20; x++) for (int y = 0; y < 40; y++) b.setPixel(x, y, colour);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Idling the main looper runs the work the result posted, so the picked image is shown
        // before pick returns.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void replaceBackgroundFromCategoriesTapAndGallery() throws Exception {
        BackgraundScreen screen = start("ComeForEdit");
        assertTrue(screen.bgTitleList.size() > 0);
        assertTrue(screen.bgImagesList.size() > 0);
        assertNotNull(shown(screen.ivCover));
        assertSame(SharedBitmapHolder.bitmap, shown(screen.ivShadow));
        RecyclerView images = screen.findViewById(R.id.rvBgImages);
        assertEquals(screen.bgImagesList.size(), images.getAdapter().getItemCount());
        // isLoading is set before the call so that the wait below can tell the call has ended once
        // it clears.
        screen.isLoading = true;
        // Loading through port 1 on localhost, where the connection is expected to fail, must
        // still clear isLoading.
        FrameScreenTest.withHost("http://127.0.0.1:1", () -> screen.set0PosApiCall(String.valueOf(screen.selectedBgId), "callfromTitle", screen.page));
        SegmentationScreensTest.waitFor(() -> !screen.isLoading);
        Bitmap first = shown(screen.ivCover);
        // Measuring and laying out by hand, 2000 px wide, creates the holders so that position 1
        // can be found and tapped.
        images.measure(0, 0);
        images.layout(0, 0, 2000, 200);
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping image 1 must replace the cover with a different bitmap instance.
        SegmentationScreensTest.waitFor(() -> shown(screen.ivCover) != first);
        assertNotSame(first, shown(screen.ivCover));
        pick(screen, R.id.ivGallery, Color.GREEN);
        // (5, 20) lies in the picked image's green left half.
        assertEquals(Color.GREEN, shown(screen.ivCover).getPixel(5, 20));
    }

    @Test
    public void borderRoundsAndInsetsThePhoto() {
        BackgraundScreen screen = start("ComeForEdit");
        screen.findViewById(R.id.tvBorder).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llBorderContainer).getVisibility());
        ((SeekBar) screen.findViewById(R.id.seekCornerRadius)).setProgress(30);
        // The corner radius follows the seek bar one to one, while border width 12 is expected to
        // become margins of 24 on the photo.
        assertEquals(30f, screen.ivShadow.getCornerRadius(), 0.01f);
        ((SeekBar) screen.findViewById(R.id.seekBorderWidth)).setProgress(12);
        assertEquals(24, ((LinearLayout.LayoutParams) screen.ivShadow.getLayoutParams()).leftMargin);
        assertEquals(24, ((LinearLayout.LayoutParams) screen.ivShadow.getLayoutParams()).bottomMargin);
    }

    @Test
    public void blurSliderBlursTheBackgroundAndAGalleryPick() throws Exception {
        BackgraundScreen screen = start("ComeForEdit");
        screen.findViewById(R.id.tvBlur).performClick();
        pick(screen, R.id.ivGalleryBlur, Color.BLACK);
        // Column 19 is the last black one before white. After blurring, the two middle columns
        // must no longer be pure black or pure white.
        assertEquals(Color.BLACK, shown(screen.ivCover).getPixel(19, 20));
        ((SeekBar) screen.findViewById(R.id.seekBlur)).setProgress(20);
        Bitmap blurred = shown(screen.ivCover);
        assertNotEquals(Color.BLACK, blurred.getPixel(blurred.getWidth() / 2 - 1, blurred.getHeight() / 2));
        assertNotEquals(Color.WHITE, blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2));
    }

    @Test
    public void changerCutsOutPicksRatioErasesAndSavesThroughTheGate() {
        BackgraundScreen screen = start("BackgraundChanged");
        SegmentationScreensTest.waitFor(() -> shown(screen.ivHumanBody) != null);
        Bitmap cut = shown(screen.ivHumanBody);
        // The cut-out must be transparent at the corner (3, 3) and keep red at (150, 200).
        assertEquals(0, Color.alpha(cut.getPixel(3, 3)));
        assertEquals(Color.RED, cut.getPixel(150, 200));

        screen.findViewById(R.id.llRatioC).performClick();
        RecyclerView ratios = screen.findViewById(R.id.rvRatio);
        // 17 ratio entries are expected, and entry 0 must make the main layout square.
        assertEquals(17, ratios.getAdapter().getItemCount());
        ratios.measure(0, 0);
        ratios.layout(0, 0, 1000, 200);
        ratios.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View main = screen.findViewById(R.id.rlMainLay);
        assertTrue(main.getWidth() > 0);
        assertEquals(main.getWidth(), main.getHeight());

        screen.findViewById(R.id.llEraseC).performClick();
        Intent eraser = shadowOf(screen).getNextStartedActivity();
        assertEquals(EraserBgActivity.class.getName(), eraser.getComponent().getClassName());
        // The cut-out reaches the eraser through EraserBgActivity.sourceBitmap, and the eraser's
        // output comes back through BackgraundScreen.resultBmp, so resultBmp is set before
        // RESULT_OK is delivered.
        assertSame(cut, EraserBgActivity.sourceBitmap);
        Bitmap refined = cut.copy(Bitmap.Config.ARGB_8888, true);
        BackgraundScreen.resultBmp = refined;
        shadowOf(screen).receiveResult(eraser, Activity.RESULT_OK, new Intent());
        assertSame(refined, shown(screen.ivShadow));

        // Saving must produce a picture as wide as clRatio, with the red cut-out at its centre.
        screen.findViewById(R.id.tvNext).performClick();
        SegmentationScreensTest.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("done", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
        Bitmap result = SharedBitmapHolder.bitmap;
        assertEquals(screen.findViewById(R.id.clRatio).getWidth(), result.getWidth());
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void backAsksToDiscard() {
        BackgraundScreen screen = start("ForBackgraund");
        screen.findViewById(R.id.ivBack).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && !screen.isFinishing());
        // The positive button confirms the discard, and idling lets the finish take effect.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
