/*
 * Drives the collage activity under Robolectric with native graphics and checks its photo cells,
 * layout list, spacing, radius and blur slider, background choices and save by sampling pixels the
 * puzzle view actually renders. ReplacementBackend is started once for the class, before any
 * screen is built, and start waits until the first page of background images has arrived. The
 * helpers build on each other: photo writes a solid PNG, pick taps a cell and answers the gallery
 * request with that file, and clickCell clicks a list row directly, so twoSideBySide can set up
 * the two-photo state several tests share. Pixel positions are fractions of the view size, so the
 * checks do not depend on the size the view is laid out at.
 */
package com.app.pixelLab.editor.activitys;

import static com.app.pixelLab.editor.activitys.FrameScreenTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import backend.ReplacementBackend;
import com.sun.net.httpserver.HttpServer;
import common.SharedBitmapHolder;
import puzzle.PuzzleView;

/** Issue 11, jobs 1-5: the collage's cells, layouts, settings, background and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageScreenTest {

    @BeforeClass
    public static void backend() {
        ReplacementBackend.start();
    }

    /**
     * Every pixel of the bitmap is exactly one colour, which the exact-equality pixel assertions
     * rely on.
     */
    static Bitmap solid(int color, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * PNG is lossless, so the 60x40 photo decodes back to exactly the colour given, which a JPEG
     * would not guarantee.
     */
    static Uri photo(int color) throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(color, 60, 40).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * setup() takes the activity through create, start and resume; FrameScreenTest.idleUntil then
     * keeps idling until the background image list is non-empty, so no test races the first load.
     */
    static CollageScreen start() throws InterruptedException {
        CollageScreen screen = Robolectric.buildActivity(CollageScreen.class).setup().get();
        idleUntil(() -> screen.bgImagesList.size() > 0);
        return screen;
    }

    /**
     * The view is drawn into a bitmap of its own size and read at a fraction of each side; on a
     * 400-pixel-wide view, fx 0.25 reads column 100. A fraction of 1.0 would index one past the
     * last pixel, so callers stay below it.
     */
    static int pixel(View view, float fx, float fy) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b.getPixel((int) (fx * b.getWidth()), (int) (fy * b.getHeight()));
    }

    /**
     * A down and an up at the same point, 10 ms apart and with no movement in between, make a
     * plain tap on the cell under that point.
     */
    static void tap(PuzzleView view, float fx, float fy) {
        float x = fx * view.getWidth(), y = fy * view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the cell at (fx, fy) and answers the gallery pick (request 1000) with a photo of the colour. */
    static void pick(CollageScreen screen, float fx, float fy, int color) throws Exception {
        tap(screen.puzzleView, fx, fy);
        // The tap on an empty cell must have started a gallery pick with request code 1000 and
        // ACTION_PICK.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1000, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // receiveResult delivers the result to the screen as the gallery would; idling afterwards
        // runs whatever the screen posted to the main thread before the caller samples pixels.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo(color)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fresh holder of view type 0 is bound at the position and clicked, which reaches the
     * adapter's click handling without laying the list out; it assumes that row uses view type 0.
     */
    static void clickCell(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two photos in the side-by-side layout for two. */
    static CollageScreen twoSideBySide() throws Exception {
        CollageScreen screen = start();
        // The first pick fills the top-left cell of the nine-cell starting grid, and the tap at
        // mid-width then hits another cell that is still empty.
        pick(screen, 0.1f, 0.1f, Color.RED);
        pick(screen, 0.5f, 0.1f, Color.BLUE);
        // As the next test shows, layout 2 is the two-piece layout with type 1 and the photos side
        // by side.
        clickCell(screen.findViewById(R.id.rvLayouts), 2);
        return screen;
    }

    @Test
    public void anEmptyCellPicksAPhotoThatFillsIt() throws Exception {
        CollageScreen screen = start();
        // A fresh screen shows nine empty cells and an empty layout list.
        assertEquals(9, screen.puzzleView.pieces.size());
        assertEquals(0, screen.puzzleAdapter.getItemCount());
        pick(screen, 0.5f, 0.5f, Color.RED);
        assertEquals(Color.RED, pixel(screen.puzzleView, 0.5f, 0.5f));
        // Only the tapped cell is filled; a point in another cell still shows no red.
        assertNotEquals(Color.RED, pixel(screen.puzzleView, 0.1f, 0.1f));
        // Once there is one photo, the layout list offers ten layouts.
        assertEquals(10, screen.puzzleAdapter.getItemCount());
        // A tap on a filled cell must start no new pick.
        tap(screen.puzzleView, 0.5f, 0.5f);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // With the background panel open, even a tap on an empty cell is ignored.
        screen.findViewById(R.id.tvBackgraund).performClick();
        tap(screen.puzzleView, 0.1f, 0.1f);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void theLayoutListFollowsThePhotoCountAndATapRebuildsTheCollage() throws Exception {
        CollageScreen screen = twoSideBySide();
        // With two photos the list offers eight layouts and the collage has two pieces.
        assertEquals(8, screen.puzzleAdapter.getItemCount());
        assertEquals(2, screen.puzzleView.pieces.size());
        assertEquals(1, screen.type);
        assertEquals(Color.RED, pixel(screen.puzzleView, 0.25f, 0.5f));
        assertEquals(Color.BLUE, pixel(screen.puzzleView, 0.75f, 0.5f));
        // Layout 4 stacks the photos, red above and blue below.
        clickCell(screen.findViewById(R.id.rvLayouts), 4);
        assertEquals(Color.RED, pixel(screen.puzzleView, 0.5f, 0.25f));
        assertEquals(Color.BLUE, pixel(screen.puzzleView, 0.5f, 0.75f));
        // Layout 0 sets type 0, and its pieces reach almost to the top and bottom edges, sampled
        // at 2% and 98% of the height.
        clickCell(screen.findViewById(R.id.rvLayouts), 0);
        assertEquals(0, screen.type);
        assertEquals(Color.RED, pixel(screen.puzzleView, 0.5f, 0.02f));
        assertEquals(Color.BLUE, pixel(screen.puzzleView, 0.5f, 0.98f));
    }

    @Test
    public void spacingRadiusAndBackgroundBlurFollowTheSlider() throws Exception {
        CollageScreen screen = twoSideBySide();
        SeekBar seek = screen.findViewById(R.id.seekSettings);
        // edge is four pixels in from the left as a fraction of the width; with no spacing that
        // point lies inside the red piece.
        float edge = 4f / screen.puzzleView.getWidth();
        assertEquals(Color.RED, pixel(screen.puzzleView, edge, 0.5f));
        screen.findViewById(R.id.tvSpacing).performClick();
        // Spacing at progress 20 turns the outer edge and the seam at mid-width white, while a
        // point twelve pixels in (three times edge) is still red.
        seek.setProgress(20);
        assertEquals(Color.WHITE, pixel(screen.puzzleView, edge, 0.5f));
        assertEquals(Color.WHITE, pixel(screen.puzzleView, 0.5f, 0.5f));
        assertEquals(Color.RED, pixel(screen.puzzleView, 3 * edge, 0.5f));
        // corner is thirteen pixels in on both axes and is red while the corners are square.
        float corner = 13f / screen.puzzleView.getWidth();
        assertEquals(Color.RED, pixel(screen.puzzleView, corner, corner));
        screen.findViewById(R.id.tvRadius).performClick();
        // Radius at progress 60 rounds the corner past that point, and spacingValue keeping 20
        // shows the slider writes only the setting whose tab is selected.
        seek.setProgress(60);
        assertEquals(Color.WHITE, pixel(screen.puzzleView, corner, corner));
        assertEquals(20, screen.spacingValue);
        // A 40x40 bitmap that is black on its left half and white on its right gives the blur a
        // sharp edge to spread.
        Bitmap halves = solid(Color.BLACK, 40, 40);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(halves).drawRect(20, 0, 40, 40, white);
        screen.puzzleBgForBlurBit = halves;
        screen.findViewById(R.id.tvBgBlur).performClick();
        // After blurring at progress 40, column 19 next to the edge must be a mixed grey, while
        // column 2, far from it, keeps a red channel of 0.
        seek.setProgress(40);
        Bitmap blurred = ((BitmapDrawable) screen.puzzleView.getBackground()).getBitmap();
        int mid = Color.red(blurred.getPixel(19, 20));
        assertTrue(mid > 0 && mid < 255);
        assertEquals(0, Color.red(blurred.getPixel(2, 20)));
    }

    @Test
    public void theBackgroundIsAColourOrAPagedServerImage() throws Exception {
        CollageScreen screen = start();
        View panel = screen.llGridBgMainLay;
        // A colour click while the background panel is closed leaves no background bitmap.
        clickCell(screen.findViewById(R.id.rvBgColors), 2);
        assertNull(screen.puzzleBgForBlurBit);
        screen.findViewById(R.id.tvBackgraund).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // With the panel open, colour 2 closes the panel and becomes a solid background bitmap of
        // #F44336.
        clickCell(screen.findViewById(R.id.rvBgColors), 2);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(Color.parseColor("#F44336"), screen.puzzleBgForBlurBit.getPixel(0, 0));

        RecyclerView titles = screen.findViewById(R.id.rvBgTitle);
        // The first load shows three categories, selects id 11 and holds 20 images of a total of 2
        // pages.
        assertEquals(3, titles.getAdapter().getItemCount());
        assertEquals("11", screen.backgraundCatId);
        assertEquals(20, screen.bgImagesList.size());
        assertEquals(2, screen.totalPage);
        RecyclerView images = screen.findViewById(R.id.rvBgImages);
        // Scrolling to row 19 and laying the list out at 400x200 makes the last row visible, so an
        // idle scroll state (0) passed to the listener loads page two: 20 images plus 4 gives 24.
        images.scrollToPosition(19);
        images.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 400, 200);
        new CollageScrollListener(screen).onScrollStateChanged(images, 0);
        idleUntil(() -> screen.bgImagesList.size() > 20);
        assertEquals(24, screen.bgImagesList.size());
        // Choosing category 12 replaces the list with its five images instead of appending them.
        clickCell(titles, 1);
        idleUntil(() -> screen.bgImagesList.size() > 0);
        assertEquals("12", screen.backgraundCatId);
        assertEquals(5, screen.bgImagesList.size());

        Bitmap colour = screen.puzzleBgForBlurBit;
        screen.findViewById(R.id.tvBackgraund).performClick();
        // Choosing an image replaces the colour bitmap with the 100-pixel-wide download, closes
        // the panel and becomes the puzzle view's background.
        clickCell(screen.findViewById(R.id.rvBgImages), 0);
        idleUntil(() -> screen.puzzleBgForBlurBit != colour);
        assertEquals(100, screen.puzzleBgForBlurBit.getWidth());
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(screen.puzzleBgForBlurBit, ((BitmapDrawable) screen.puzzleView.getBackground()).getBitmap());

        // a server that answers without a data list is asked once more, then left alone
        AtomicInteger asked = new AtomicInteger();
        HttpServer server = FrameScreenTest.serve("{}", asked);
        FrameScreenTest.withHost("http://127.0.0.1:" + server.getAddress().getPort(), () -> {
            // set0PosApiCall asks again for page one of the current category; waiting until both
            // requests have been made and the progress dialog has closed lets the final count of
            // exactly 2 show that no third request followed.
            screen.set0PosApiCall(screen.backgraundCatId, "", "titleClick", 1);
            SegmentationScreensTest.waitFor(() -> asked.get() >= 2 && !ShadowDialog.getLatestDialog().isShowing());
        });
        server.stop(0);
        assertEquals(2, asked.get());
    }

    @Test
    public void saveDrawsTheCollageAndOpensTheEditor() throws Exception {
        CollageScreen screen = start();
        pick(screen, 0.1f, 0.1f, Color.RED);
        int width = screen.puzzleView.getWidth();
        // Draining every activity started so far makes the next one read the activity opened by
        // the save.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        screen.findViewById(R.id.tvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditingScreen.class.getName(), editor.getComponent().getClassName());
        assertEquals("Editing", editor.getStringExtra("comeFormCropKey"));
        assertTrue(screen.isFinishing());
        // The saved bitmap is as wide as the puzzle view, and the points at width/6 and width/3 -
        // 1 on both axes lie in the top-left third of the grid, the cell that holds the red photo.
        Bitmap saved = SharedBitmapHolder.bitmap;
        assertEquals(width, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(width / 6, width / 6));
        assertEquals(Color.RED, saved.getPixel(width / 3 - 1, width / 6));
    }
}
