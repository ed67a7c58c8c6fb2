/*
 * Drives the photo editor through Robolectric with native graphics. Each test puts a picture in
 * SharedBitmapHolder.bitmap, builds EditingScreen, then clicks tools, undo/redo or Next and checks
 * both the started intents and the bitmaps that result. A tool's result is faked by setting the
 * holder first and then delivering RESULT_OK, because the editor takes its new picture from the
 * holder when the result arrives. The filter test builds FilterScreen from the intent the editor
 * started and follows it into Save & Share, checking pixel channels at the centre.
 */
package com.app.pixelLab.editor.activitys;

import static com.app.pixelLab.editor.activitys.FrameScreenTest.offMainDraws;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import common.SharedBitmapHolder;

/** Issue 5, jobs 3-5: the editor's tools and history, then the filter screen and on to Save & Share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingFilterTest {

    /**
     * Returns a w by h ARGB_8888 bitmap filled with one colour, so any single pixel tells what the
     * whole picture is.
     */
    public static Bitmap solid(int color, int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Pumps the main looper until done holds, at most 300 rounds of idle plus a 10 ms sleep (about
     * three seconds), so background work can post back. It never fails on timeout; the caller's
     * assertions do. The last idle runs tasks posted after the final check.
     */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditingScreen startEditor(Bitmap bitmap) {
        // The editor reads its starting picture from this static holder, so it must be set before
        // the activity is built.
        SharedBitmapHolder.bitmap = bitmap;
        Intent intent = new Intent().putExtra("comeFormCropKey", "Editing");
        EditingScreen screen = Robolectric.buildActivity(EditingScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Clicks the bound cell at the position, through the adapter's own click listener. */
    static void clickCell(RecyclerView list, int position) {
        // Binds a fresh holder instead of using laid-out children, so it works without measuring
        // the list; every cell is created with view type 0.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    static void returnDone(EditingScreen screen, Intent request, Bitmap result) throws InterruptedException {
        SharedBitmapHolder.bitmap = result;
        // The history size before the result is the baseline. Waiting for it to grow shows the
        // result was taken in, whether that happens at once or on a later looper task.
        int steps = screen.photoEditerView.bitmapHistory.size();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "done"));
        idleUntil(() -> screen.photoEditerView.bitmapHistory.size() > steps);
    }

    @Test
    public void eachToolOpensForResultAndItsDoneResultEntersTheEditorAndHistory() throws Exception {
        Bitmap input = solid(Color.RED, 40, 30);
        EditingScreen screen = startEditor(input);
        // Fourteen entries in adapter order. Some screens appear more than once, so each position
        // is checked on its own rather than as a set of classes.
        Class<?>[] tools = {BackgraundScreen.class, AdjustScreen.class, ProfileScreen.class, WingsScreen.class,
                SpiralScreen.class, TatooScreen.class, DripScreen.class, RatioScreen.class, FrameScreen.class,
                TatooScreen.class, FrameScreen.class, TatooScreen.class, AddTextScreen.class, PortraitScreen.class};
        RecyclerView rv = screen.findViewById(R.id.rvEditerTools);
        assertEquals(tools.length, rv.getAdapter().getItemCount());
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < tools.length; i++) {
            // Clearing the holder before each click means the assertSame below proves the click
            // itself put the input back in the holder.
            SharedBitmapHolder.bitmap = null;
            clickCell(rv, i);
            started = shadow.getNextStartedActivityForResult();
            assertEquals(tools[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(900, started.requestCode);
            assertSame(input, SharedBitmapHolder.bitmap);
        }
        // After the loop, started holds the last cell's request, so only the Portrait tool's
        // open-from extra is checked.
        assertEquals(screen.getString(R.string.portrait), started.intent.getStringExtra("KEY_OPEN_FROM"));

        // A 20 by 10 blue result: width 20 and a blue pixel at (5,5) show the editor displays the
        // returned bitmap, not the 40 by 30 red input.
        returnDone(screen, started.intent, solid(Color.BLUE, 20, 10));
        Bitmap shown = screen.photoEditerView.getCurrentBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(5, 5));
        // History is the input followed by the result, so its size is 2 and the shown bitmap sits
        // at index 1.
        assertEquals(2, screen.photoEditerView.bitmapHistory.size());
        assertSame(shown, screen.photoEditerView.bitmapHistory.get(1));
    }

    @Test
    public void undoAndRedoStepThroughTheHistory() throws Exception {
        Bitmap first = solid(Color.RED, 40, 30);
        EditingScreen screen = startEditor(first);
        clickCell(screen.findViewById(R.id.rvEditerTools), 1);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // After two results the history is red, green, blue, with blue current.
        returnDone(screen, request, solid(Color.GREEN, 40, 30));
        returnDone(screen, request, solid(Color.BLUE, 40, 30));
        // Trace: undo to green, undo to red, and a third undo stays on red at the start; then redo
        // to green, redo to blue, and a third redo stays on blue at the end.
        int[] expected = {Color.GREEN, Color.RED, Color.RED, Color.GREEN, Color.BLUE, Color.BLUE};
        int[] buttons = {R.id.ivUndo, R.id.ivUndo, R.id.ivUndo, R.id.ivRedo, R.id.ivRedo, R.id.ivRedo};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(expected[i], screen.photoEditerView.getCurrentBitmap().getPixel(1, 1));
        }
        assertSame(first, screen.photoEditerView.bitmapHistory.get(0));
        // Undo and redo only move a position and drop no entry, so three entries remain with the
        // first input at index 0.
        assertEquals(3, screen.photoEditerView.bitmapHistory.size());
    }

    @Test
    public void nextOpensFiltersWhereAPresetChangesThePictureAndApplyOpensSaveAndShare() throws Exception {
        Bitmap input = solid(Color.rgb(200, 40, 40), 60, 40);
        EditingScreen editor = startEditor(input);
        editor.findViewById(R.id.tvNext).performClick();
        // Next uses a plain start, not a request for a result, and hands over the same input
        // through the holder.
        Intent toFilters = shadowOf(editor).getNextStartedActivity();
        assertEquals(FilterScreen.class.getName(), toFilters.getComponent().getClassName());
        assertSame(input, SharedBitmapHolder.bitmap);

        FilterScreen filters = Robolectric.buildActivity(FilterScreen.class, toFilters).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = filters.findViewById(R.id.rvFilters);
        // The filter list must hold 23 presets.
        assertEquals(23, rv.getAdapter().getItemCount());
        clickCell(rv, 1);
        // The view is drawn into a bitmap of its own size, so the test checks what is shown and
        // not only the stored bitmap.
        Bitmap drawn = Bitmap.createBitmap(filters.ivMainImage.getWidth(), filters.ivMainImage.getHeight(), Bitmap.Config.ARGB_8888);
        filters.ivMainImage.draw(new Canvas(drawn));
        int centre = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        assertNotEquals(input.getPixel(30, 20), centre);
        // Preset 1 must leave red equal to blue at the centre, which the input's 200/40/40 does
        // not.
        assertEquals(Color.red(centre), Color.blue(centre));

        // The flag catches any draw of the image view from a thread other than main while Apply
        // runs.
        boolean[] off = offMainDraws(filters.ivMainImage);
        filters.findViewById(R.id.tvNext).performClick();
        // Apply may finish on a later looper task, so the test waits for finishing before it
        // checks the started screen.
        idleUntil(filters::isFinishing);
        assertFalse(off[0]);
        assertTrue(filters.isFinishing());
        assertEquals(SaveAndShareScreen.class.getName(), shadowOf(filters).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = SharedBitmapHolder.bitmap;
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertNotEquals(input.getPixel(30, 20), pixel);
        // The bitmap handed to Save & Share must differ from the input and have equal red and
        // green at its centre.
        assertEquals(Color.red(pixel), Color.green(pixel));
    }
}
