/*
 * Exercises the cut-out screens on a synthetic 300 by 400 white photo that may hold an opaque red
 * rectangle. The eraser, portrait, spiral, wings and drip screens are each started through start,
 * with their input in a static bitmap field. Their results arrive after background work, so
 * waitFor alternates idling the paused main looper with real sleeps until a condition holds.
 * Gestures come from touch and moveAndScale. A finished screen is checked by assertDone: it
 * finishes with RESULT_OK, a "done" MESSAGE extra, and an output bitmap in SharedBitmapHolder of
 * the expected size. Around each export, the flag returned by FrameScreenTest.offMainDraws must
 * stay false.
 */
package com.app.pixelLab.editor.activitys;

import static com.app.pixelLab.editor.activitys.FrameScreenTest.offMainDraws;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppHelper;
import backend.ReplacementBackend;
import common.SharedBitmapHolder;
import views.EraseView;

/** Eraser, portrait, spiral, wings and drip, each on a red figure over a white photo or on a plain photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SegmentationScreensTest {
    /**
     * Color.RED is opaque, so comparing whole pixel ints with it also checks that alpha is 255.
     */
    private static final int RED = Color.RED;

    @Test
    public void homeEraseCutsOutErasesUndoesRedoesAndHandsTheCutOutToTheEditor() {
        SharedBitmapHolder.bitmap = EraserBgActivity.sourceBitmap = photo(true);
        EraserBgActivity a = start(EraserBgActivity.class, "KEY_OPEN_FROM", "BackgraundErase");
        Bitmap cut = eraserImage(a);
        // (3, 3) is outside the red rectangle and must be transparent after the cut. The centre of
        // the cut-out lies inside the rectangle and stays red.
        assertEquals(0, Color.alpha(cut.getPixel(3, 3)));
        assertEquals(RED, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        ((SeekBar) a.findViewById(R.id.seekBarSize)).setProgress(38);
        eraseAcrossTheMiddle(a.eraseView);
        assertEquals(0, Color.alpha(middle(a.eraseView.getFinalBitmap(), 0)));
        assertEquals(RED, middle(a.eraseView.getFinalBitmap(), -60));
        assertTrue(a.findViewById(R.id.tvUndo).isEnabled());
        a.findViewById(R.id.tvUndo).performClick();
        // Undo and redo are polled for rather than asserted at once, because the erased bitmap
        // only changes after later looper or thread work.
        waitFor(() -> middle(a.eraseView.getFinalBitmap(), 0) == RED);
        a.findViewById(R.id.tvRedo).performClick();
        waitFor(() -> Color.alpha(middle(a.eraseView.getFinalBitmap(), 0)) == 0);
        // One click must give background type 2 and five more must give 1, which pins down how the
        // clicks step curBgType.
        a.findViewById(R.id.imageViewBg).performClick();
        assertEquals(2, EraserBgActivity.curBgType);
        for (int i = 0; i < 5; i++) a.findViewById(R.id.imageViewBg).performClick();
        assertEquals(1, EraserBgActivity.curBgType);

        a.findViewById(R.id.tvNext).performClick();
        idle();
        // Next hands over to EditingScreen with the opening key under comeFormCropKey. The result
        // is back at the photo's 300 by 400 size. It is transparent at the centre where the stroke
        // ran and at (20, 20) outside the figure, and red at (150, 120) above the stroke.
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(EditingScreen.class.getName(), editor.getComponent().getClassName());
        assertEquals("BackgraundErase", editor.getStringExtra("comeFormCropKey"));
        Bitmap result = SharedBitmapHolder.bitmap;
        assertEquals(300, result.getWidth());
        assertEquals(400, result.getHeight());
        assertEquals(0, Color.alpha(result.getPixel(150, 200)));
        assertEquals(0, Color.alpha(result.getPixel(20, 20)));
        assertEquals(RED, result.getPixel(150, 120));
        assertTrue(a.isFinishing());
        // Started with the intent it was given, the editor must forward at once to
        // BackgraundScreen with comeForBg set. sameAs then checks that the shared bitmap's pixels
        // were left unchanged.
        EditingScreen e = Robolectric.buildActivity(EditingScreen.class, editor).setup().get();
        Intent bg = shadowOf(e).getNextStartedActivity();
        assertEquals(BackgraundScreen.class.getName(), bg.getComponent().getClassName());
        assertEquals("ForBackgraund", bg.getStringExtra("comeForBg"));
        assertTrue(result.sameAs(SharedBitmapHolder.bitmap));
    }

    @Test
    public void homeEraseOfAPlainPhotoReportsTheFailureAndClosesTheLoader() {
        // A photo without the red figure gives the eraser nothing to keep. The failure toast and
        // the dismissed loader dialog are checked right after start.
        EraserBgActivity.sourceBitmap = photo(false);
        start(EraserBgActivity.class, "KEY_OPEN_FROM", "BackgraundErase");
        assertEquals("Fail to remove backgraund", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eraserAsSubToolReturnsTheErasedCutOutOrFailsWithoutOne() {
        EraserBgActivity.sourceBitmap = photo(true);
        // Clearing to transparent and redrawing only the rectangle makes this input an existing
        // cut-out rather than a photo.
        EraserBgActivity.sourceBitmap.eraseColor(Color.TRANSPARENT);
        new Canvas(EraserBgActivity.sourceBitmap).drawRect(100, 100, 200, 300, paint(RED));
        // Opened from the wings screen key, Next returns RESULT_OK and leaves the erased image in
        // WingsScreen.resultBmp instead of starting the editor.
        EraserBgActivity a = start(EraserBgActivity.class, "KEY_OPEN_FROM", "ValueWingsScreen");
        eraserImage(a);
        eraseAcrossTheMiddle(a.eraseView);
        a.findViewById(R.id.tvNext).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals(0, Color.alpha(WingsScreen.resultBmp.getPixel(150, 200)));
        assertEquals(RED, WingsScreen.resultBmp.getPixel(150, 110));
        assertEquals(400, WingsScreen.resultBmp.getHeight());

        // With no source bitmap, the screen finishes by itself with RESULT_CANCELED and the
        // import_error toast.
        EraserBgActivity.sourceBitmap = null;
        EraserBgActivity b = start(EraserBgActivity.class, "KEY_OPEN_FROM", "ValuePortraitScreen");
        waitFor(b::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).getResultCode());
        assertEquals(b.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void portraitPutsThePersonInAFrameAndReturnsTheComposition() {
        SharedBitmapHolder.bitmap = photo(true);
        PortraitScreen a = start(PortraitScreen.class, "KEY_OPEN_FROM", "portrait");
        ImageView person = a.findViewById(R.id.ivImagePort), back = a.findViewById(R.id.ivBgPort), front = a.findViewById(R.id.ivStyle);
        waitFor(() -> person.getDrawable() != null);
        assertCutOut(bitmapOf(person));
        // click takes a child index, so position 2 picks the third frame, whose back and front
        // drawables are frame_3_b and frame_3_f.
        click(a.findViewById(R.id.rvProtrait), 2);
        assertTrue(bitmapOf(back).sameAs(decode(a, R.drawable.frame_3_b)));
        assertTrue(bitmapOf(front).sameAs(decode(a, R.drawable.frame_3_f)));
        Bitmap before = bitmapOf(front);
        a.findViewById(R.id.ivFlip).performClick();
        // The flipped front must equal PortraitScreen.createFlippedBitmap applied with (true,
        // false) to the front image taken before the click.
        assertTrue(bitmapOf(front).sameAs(PortraitScreen.createFlippedBitmap(before, true, false)));
        a.findViewById(R.id.tvpBackgraund).performClick();
        click(a.findViewById(R.id.rvBackgraund), 1);
        // Both colour lists follow AppHelper.colorPalette order. Background item 1 paints bgColor
        // with palette entry 1, and foreground item 2 tints the frame's back image with entry 2 in
        // SRC_ATOP mode.
        int colour = Color.parseColor(AppHelper.colorPalette().get(1));
        assertEquals(colour, ((ColorDrawable) a.bgColor.getBackground()).getColor());
        click(a.findViewById(R.id.rvForeground), 2);
        assertEquals(new PorterDuffColorFilter(Color.parseColor(AppHelper.colorPalette().get(2)), PorterDuff.Mode.SRC_ATOP), back.getColorFilter());
        moveAndScale(person);

        boolean[] off = offMainDraws(a.bgColor);
        a.findViewById(R.id.tvNext).performClick();
        // The portrait export takes the size of the bgColor view, not the size of the input photo.
        assertDone(a, a.bgColor.getWidth(), a.bgColor.getHeight());
        assertFalse(off[0]);

        SharedBitmapHolder.bitmap = photo(false);
        start(PortraitScreen.class, "KEY_OPEN_FROM", "portrait");
        // Without a figure, this screen reports the failure only with the toast "Fail".
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spiralLayersThePersonBetweenTheSpiralAndReturnsThePictureAtTheInputSize() {
        SharedBitmapHolder.bitmap = photo(true);
        SpiralScreen a = start(SpiralScreen.class, "KEY_OPEN_FROM", "spiral");
        waitFor(() -> a.ivCover.getDrawable() != null);
        assertCutOut(bitmapOf(a.ivCover));
        click(a.findViewById(R.id.rvSpiral), 2);
        assertTrue(bitmapOf(a.ivBack).sameAs(decode(a, R.drawable.s_b_3)));
        assertTrue(bitmapOf(SpiralScreen.ivFront).sameAs(decode(a, R.drawable.s_f_3)));
        moveAndScale(a.ivBack);
        boolean[] off = offMainDraws(a.rlRoot);
        a.findViewById(R.id.tvNext).performClick();
        // Unlike portrait, the spiral export keeps the input's 300 by 400 size.
        assertDone(a, 300, 400);
        assertFalse(off[0]);
    }

    @Test
    public void wingsPutsAWingBehindThePersonAndReturnsThePhotoWithWings() {
        SharedBitmapHolder.bitmap = photo(true);
        WingsScreen a = start(WingsScreen.class, null, null);
        ImageView wing = a.findViewById(R.id.imageViewBack);
        waitFor(() -> a.ivCover.getDrawable() != null);
        assertCutOut(bitmapOf(a.ivCover));
        // wing_1 is shown before any choice is made, and list position 3 switches to wing_4.
        assertTrue(bitmapOf(wing).sameAs(decode(a, R.drawable.wing_1)));
        click(a.findViewById(R.id.rvWings), 3);
        assertTrue(bitmapOf(wing).sameAs(decode(a, R.drawable.wing_4)));
        moveAndScale(wing);
        boolean[] off = offMainDraws(a.rlRoot);
        a.findViewById(R.id.tvNext).performClick();
        assertDone(a, a.rlRoot.getWidth(), a.rlRoot.getHeight());
        assertFalse(off[0]);

        SharedBitmapHolder.bitmap = photo(false);
        WingsScreen b = start(WingsScreen.class, null, null);
        // Without a figure, the wings screen shows the txt_not_detect_human toast.
        assertEquals(b.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dripPagesStylesFromTheBackendAndReturnsThePictureWithTheChosenTintedStyle() {
        ReplacementBackend.start();
        SharedBitmapHolder.bitmap = photo(true);
        DripScreen a = start(DripScreen.class, null, null);
        RecyclerView styles = a.findViewById(R.id.rvDrip);
        // With the replacement backend started, the first page of styles must fill the list with
        // 10 items.
        waitFor(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 10);
        // isLoading is set before calling apiCallForDrip through FrameScreenTest.withHost pointed
        // at port 1 on the loopback host. The test then waits only for the flag to be cleared
        // again.
        a.isLoading = true;
        FrameScreenTest.withHost("http://127.0.0.1:1", () -> a.apiCallForDrip(a.page));
        waitFor(() -> !a.isLoading);
        // Scrolling to the tenth item makes the list request the next page, which grows it to 14
        // items.
        styles.smoothScrollToPosition(9);
        waitFor(() -> styles.getAdapter().getItemCount() == 14);
        // After the scroll, child 0 is whichever row is attached first. It is not necessarily
        // adapter position 0.
        click(styles, 0);
        // Choosing a style loads its image asynchronously, so the test waits until ivStyle holds a
        // BitmapDrawable.
        waitFor(() -> a.ivStyle.getDrawable() instanceof BitmapDrawable);
        click(a.findViewById(R.id.rvColors), 3);
        assertEquals(new PorterDuffColorFilter(Color.parseColor(AppHelper.colorPalette().get(3)), PorterDuff.Mode.SRC_ATOP), a.ivStyle.getColorFilter());
        moveAndScale(a.ivStyle);
        boolean[] off = offMainDraws(a.framMainDrip);
        a.findViewById(R.id.tvNext).performClick();
        assertDone(a, a.framMainDrip.getWidth(), a.framMainDrip.getHeight());
        assertFalse(off[0]);
    }

    /**
     * Returns a white 300 by 400 bitmap. When person is true, an opaque red rectangle is drawn
     * from (100, 100) to (200, 300). Centre (150, 200) and (150, 110) fall inside it, and (20, 20)
     * falls outside.
     */
    static Bitmap photo(boolean person) {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        if (person) new Canvas(b).drawRect(100, 100, 200, 300, paint(RED));
        return b;
    }

    static Paint paint(int colour) {
        Paint p = new Paint();
        p.setColor(colour);
        return p;
    }

    /**
     * A null key starts the activity without any extra. setup() runs create, start and resume, and
     * the idle afterwards lets posted work run.
     */
    static <T extends Activity> T start(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (key != null) intent.putExtra(key, value);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Advances the paused main looper's clock by 50 ms, running every task due within that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Makes up to 200 rounds of a 50 ms looper idle plus a 20 ms real sleep, so background threads
     * can post results. That is about 10 s of looper time and 4 s of wall clock before the final
     * assert fails.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            LockSupport.parkNanos(20_000_000);
        }
        assertTrue(done.getAsBoolean());
    }

    static Bitmap eraserImage(EraserBgActivity a) {
        // Waits until the view has also been laid out, because eraseAcrossTheMiddle uses its width
        // and height.
        waitFor(() -> a.eraseView.getFinalBitmap() != null && a.eraseView.getWidth() > 0);
        return a.eraseView.getFinalBitmap();
    }

    /**
     * Reads the pixel in the centre column, dy rows below the centre row, where a negative dy is
     * above. For a 300 by 400 bitmap with dy = -60, that is (150, 140).
     */
    static int middle(Bitmap b, int dy) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2 + dy);
    }

    static void eraseAcrossTheMiddle(EraseView v) {
        // The stroke goes down 60 pixels left of the view's centre, moves through the centre, and
        // lifts 60 pixels to the right, covering 120 pixels.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        touch(v, MotionEvent.ACTION_DOWN, x - 60, y);
        touch(v, MotionEvent.ACTION_MOVE, x, y);
        touch(v, MotionEvent.ACTION_UP, x + 60, y);
    }

    /**
     * Builds one pointer, with ids 0, 1 and so on, from each x, y pair; an odd trailing value is
     * ignored. Down time and event time are both now. The event goes straight to the view's
     * dispatchTouchEvent without any hit testing by a parent.
     */
    static void touch(View v, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Drags the view by (30, 50), then spreads two fingers to twice their distance. */
    static void moveAndScale(View v) {
        // The first finger moves from (10, 10) to (40, 60), which gives the (30, 50) shift.
        touch(v, MotionEvent.ACTION_DOWN, 10, 10);
        touch(v, MotionEvent.ACTION_MOVE, 40, 60);
        // Pointer index 1 is encoded into the action bits. The second finger lands at (30, 10), 20
        // pixels from the first.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 30, 10);
        // Moving the second finger to (50, 10) makes the gap 40 pixels, so the scale becomes 40 /
        // 20 = 2.
        touch(v, MotionEvent.ACTION_MOVE, 10, 10, 50, 10);
        assertEquals(30, v.getTranslationX(), 0.01);
        assertEquals(50, v.getTranslationY(), 0.01);
        assertEquals(2, v.getScaleX(), 0.01);
    }

    /**
     * The position is an index among attached children. It equals the adapter position only while
     * the list is scrolled to its top.
     */
    static void click(RecyclerView list, int position) {
        waitFor(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
        idle();
    }

    static Bitmap bitmapOf(ImageView v) {
        // Throws ClassCastException if the view holds any drawable other than a BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static Bitmap decode(Activity a, int res) {
        return BitmapFactory.decodeResource(a.getResources(), res);
    }

    /**
     * Checks that a cut-out keeps the photo's size, with (20, 20) outside the rectangle
     * transparent and centre (150, 200) still red.
     */
    static void assertCutOut(Bitmap b) {
        assertEquals(300, b.getWidth());
        assertEquals(400, b.getHeight());
        assertEquals(0, Color.alpha(b.getPixel(20, 20)));
        assertEquals(RED, b.getPixel(150, 200));
    }

    /**
     * Output sizes are read from SharedBitmapHolder.bitmap, so each caller passes the size its
     * screen is expected to export at.
     */
    static void assertDone(Activity a, int width, int height) {
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("done", shadowOf(a).getResultIntent().getStringExtra("MESSAGE"));
        assertEquals(width, SharedBitmapHolder.bitmap.getWidth());
        assertEquals(height, SharedBitmapHolder.bitmap.getHeight());
    }
}
