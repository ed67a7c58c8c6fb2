/*
 * Tests the Adjust and Resize screens as the editor opens them. openFromEditor builds
 * EditingScreen on a picture, taps a tool tile, checks the started intent and request code 900,
 * and builds the target screen from that intent. The static request field carries that intent to
 * returnToEditor, which feeds a done result back and waits for the editor's bitmap history to
 * grow, so openFromEditor must run first. Results pass through SharedBitmapHolder.bitmap, and idle
 * pumps the main looper while background work completes.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import common.SharedBitmapHolder;

/** Issue 6: Adjust (jobs 1, 2) and Resize (job 3), opened from the editor's tiles, on the CPU CGE stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustRatioTest {
    /**
     * Written by openFromEditor and read by returnToEditor, because receiveResult must be given
     * the same intent that was started.
     */
    static Intent request;

    /**
     * The left half is grey (80, 80, 80) and the right half red (200, 40, 40), so red sampled at a
     * quarter of the width reads 80 before any filter.
     */
    static Bitmap picture(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(80, 80, 80));
        for (int x = w / 2; x < w; x++) for (int y = 0; y < h; y++) b.setPixel(x, y, Color.rgb(200, 40, 40));
        return b;
    }

    /**
     * Polls up to 300 times, each pass 10 ms of looper time plus a 10 ms real sleep, then idles
     * another 400 ms so work queued just as the condition turns true still runs. Passing () ->
     * true gives only that final 400 ms.
     */
    static void idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    static void clickCell(RecyclerView list, int position) {
        // Binds a fresh holder with view type 0 instead of finding an on-screen one, so a cell can
        // be clicked even when the list was never laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** Starts the editor on the picture, taps its tile and starts the screen it asks for with request 900. */
    static <T extends Activity> T openFromEditor(EditingScreen[] editor, Bitmap input, int tile, Class<T> screen) throws Exception {
        SharedBitmapHolder.bitmap = input;
        editor[0] = Robolectric.buildActivity(EditingScreen.class, new Intent().putExtra("comeFormCropKey", "Editing")).setup().get();
        idle(() -> true);
        clickCell(editor[0].findViewById(R.id.rvEditerTools), tile);
        ShadowActivity.IntentForResult started = shadowOf(editor[0]).getNextStartedActivityForResult();
        request = started.intent;
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(900, started.requestCode);
        T opened = Robolectric.buildActivity(screen, started.intent).setup().get();
        idle(() -> true);
        return opened;
    }

    /**
     * The view must already have a size: a view that was never laid out has width 0, which
     * createBitmap rejects.
     */
    static Bitmap drawn(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Samples at (w/4, h/2), inside the grey left half of picture, so an unfiltered picture gives
     * 80.
     */
    static int red(Bitmap b) {
        return Color.red(b.getPixel(b.getWidth() / 4, b.getHeight() / 2));
    }

    static void assertDone(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("done", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
    }

    static void returnToEditor(EditingScreen editor) throws Exception {
        // Counting history entries before delivering the result lets the wait end once the editor
        // has added the returned bitmap.
        int steps = editor.photoEditerView.bitmapHistory.size();
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "done"));
        idle(() -> editor.photoEditerView.bitmapHistory.size() > steps);
    }

    @Test
    public void brightnessSliderFiltersThePreviewAndDoneReturnsTheBrighterPictureToTheEditor() throws Exception {
        Bitmap input = picture(40, 30);
        EditingScreen[] editor = new EditingScreen[1];
        AdjustScreen screen = openFromEditor(editor, input, 1, AdjustScreen.class);
        View preview = screen.pvEditerAdjus.getGLSurfaceView();
        // before is 80 for an unfiltered preview, since the sample lies in the grey half.
        int before = red(drawn(preview));
        ((SeekBar) screen.findViewById(R.id.seekAdjust)).setProgress(80);
        // Progress 80 is expected to set the third token of the filter string to 0.6, and the
        // preview's sampled red must rise above 180.
        assertEquals(0.6f, Float.parseFloat(screen.adjustAdapter.formatAdjustValues().split(" ")[2]), 1e-4f);
        assertTrue(red(drawn(preview)) > before + 100);

        screen.findViewById(R.id.tvNext).performClick();
        idle(screen::isFinishing);
        assertDone(screen);
        Bitmap result = SharedBitmapHolder.bitmap;
        assertEquals(40, result.getWidth());
        // The saved picture must keep width 40 and have its grey half at least 41 redder than the
        // input's 80.
        assertTrue(red(result) > red(input) + 40);
        returnToEditor(editor[0]);
        // (10, 15) lies in the grey half, so it shows the brightening; the editor's current bitmap
        // must match the result there.
        assertEquals(result.getPixel(10, 15), editor[0].photoEditerView.getCurrentBitmap().getPixel(10, 15));
    }

    @Test
    public void eachToolChangesOnlyItsOwnValueAndNeutralValuesKeepThePicture() throws Exception {
        Bitmap input = picture(40, 30);
        AdjustScreen screen = openFromEditor(new EditingScreen[1], input, 1, AdjustScreen.class);
        RecyclerView tools = screen.findViewById(R.id.rvAdjust);
        SeekBar seek = screen.findViewById(R.id.seekAdjust);
        // format holds one placeholder per tool, {0} to {7}; after tool k is chosen and the seek
        // bar moved, only the token in placeholder {k}'s position may change.
        String[] format = screen.adjustAdapter.format.split(" ");
        // Each pass selects tool k, so its row must then be drawn in mainColor.
        for (int k = 7; k >= 0; k--) {
            String[] old = screen.adjustAdapter.formatAdjustValues().split(" ");
            clickCell(tools, k);
            seek.setProgress(70 + k);
            String[] now = screen.adjustAdapter.formatAdjustValues().split(" ");
            for (int t = 0; t < format.length; t++) {
                assertEquals(format[t] + " " + k, format[t].equals("{" + k + "}"), !old[t].equals(now[t]));
            }
            RecyclerView.ViewHolder row = tools.getAdapter().createViewHolder(tools, 0);
            tools.getAdapter().bindViewHolder(row, k);
            assertEquals(ContextCompat.getColor(screen, R.color.mainColor), ((TextView) row.itemView.findViewById(R.id.tvName)).getCurrentTextColor());
        }

        // Built without an intent and never touched, the screen must save SharedBitmapHolder's
        // picture, still the input, unchanged, since every value stays neutral.
        AdjustScreen neutral = Robolectric.buildActivity(AdjustScreen.class).setup().get();
        neutral.findViewById(R.id.tvNext).performClick();
        idle(neutral::isFinishing);
        assertDone(neutral);
        assertTrue(SharedBitmapHolder.bitmap.sameAs(input));

        // With no bitmap at all, Done must still finish with the done result.
        SharedBitmapHolder.bitmap = null;
        AdjustScreen empty = Robolectric.buildActivity(AdjustScreen.class).setup().get();
        empty.findViewById(R.id.tvNext).performClick();
        idle(empty::isFinishing);
        assertDone(empty);
    }

    @Test
    public void exposureIsWrittenWithADecimalPointInACommaLocale() {
        java.util.Locale locale = java.util.Locale.getDefault();
        // German formatting uses a comma as the decimal separator, so a locale-dependent format
        // would write 1,2, which Float.parseFloat cannot read.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            AdjustScreen screen = Robolectric.buildActivity(AdjustScreen.class).setup().get();
            clickCell(screen.findViewById(R.id.rvAdjust), 7);
            ((SeekBar) screen.findViewById(R.id.seekAdjust)).setProgress(80);
            String[] values = screen.adjustAdapter.formatAdjustValues().split(" ");
            // Tool 7 at progress 80 is expected to put 1.2 in the second-to-last token.
            assertEquals(1.2f, Float.parseFloat(values[values.length - 2]), 1e-4f);
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void adjustBackAsksToDiscardAndConfirmingReturnsNoResult() throws Exception {
        SharedBitmapHolder.bitmap = picture(40, 30);
        AdjustScreen screen = Robolectric.buildActivity(AdjustScreen.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekAdjust)).setProgress(90);
        screen.findViewById(R.id.ivBack).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.exitConfirm), shadowOf(dialog).getTitle().toString());
        // Confirming the discard must finish with RESULT_CANCELED and no result intent, so the
        // editor gets nothing back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent());
    }

    @Test
    public void resizeShowsTheBlurredBackdropReshapesToTheRatioAndDoneReturnsThatRatio() throws Exception {
        Bitmap input = picture(60, 40);
        EditingScreen[] editor = new EditingScreen[1];
        RatioScreen screen = openFromEditor(editor, input, 7, RatioScreen.class);
        // The sharp view shows the input object itself. The backdrop is a separate bitmap of width
        // 60, and at (30, 20), the first red column, its red must fall strictly between the two
        // halves' 80 and 200.
        assertSame(input, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.image_view_ratio)).getDrawable()).getBitmap());
        Bitmap blur = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.image_view_blur)).getDrawable()).getBitmap();
        assertEquals(60, blur.getWidth());
        int edge = blur.getPixel(30, 20);
        assertNotEquals(input.getPixel(30, 20), edge);
        assertTrue(Color.red(edge) > 80 && Color.red(edge) < 200);

        screen.findViewById(R.id.ivBack).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.discardChnage), shadowOf(dialog).getMessage().toString());
        // The negative button dismisses the dialog and keeps the screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(!screen.isFinishing());

        // Ratio cell 3 is expected to be 9:16, so after layout the wrapper's width divided by its
        // height must be about 0.5625.
        clickCell(screen.findViewById(R.id.rvRatio), 3);
        idle(() -> true);
        View frame = screen.flWrapper;
        assertEquals(9 / 16f, frame.getWidth() / (float) frame.getHeight(), 0.01f);
        screen.findViewById(R.id.tvNext).performClick();
        idle(screen::isFinishing);
        assertDone(screen);
        Bitmap result = SharedBitmapHolder.bitmap;
        // The saved result has the wrapper's pixel size, and the editor must show a picture of the
        // same 9:16 shape.
        assertEquals(frame.getWidth(), result.getWidth());
        assertEquals(frame.getHeight(), result.getHeight());
        returnToEditor(editor[0]);
        Bitmap shown = editor[0].photoEditerView.getCurrentBitmap();
        assertEquals(9 / 16f, shown.getWidth() / (float) shown.getHeight(), 0.01f);
    }
}
