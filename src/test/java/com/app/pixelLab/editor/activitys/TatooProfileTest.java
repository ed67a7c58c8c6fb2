/*
 * Drives TatooScreen in its tattoo, text-art and sticker modes, and ProfileScreen, under
 * Robolectric with native graphics, against the local ReplacementBackend that the class starts
 * before any test. Each mode test builds the screen from an opaque blue photo placed in
 * SharedBitmapHolder and waits for the first page. It then makes a next-page request fail on a
 * closed port, to check that the loading flag is released, and picks the first item and presses
 * Next. pickAndDone is the shared ending: one sticker placed, RESULT_OK, and a new held bitmap
 * with some non-blue pixel. The helpers tap and failPage lean on idleUntil and withHost from
 * FrameScreenTest.
 */
package com.app.pixelLab.editor.activitys;

import static com.app.pixelLab.editor.activitys.FrameScreenTest.offMainDraws;
import static com.app.pixelLab.editor.activitys.FrameScreenTest.idleUntil;
import static com.app.pixelLab.editor.activitys.FrameScreenTest.withHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.app.pixelLab.editor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementBackend;
import common.SharedBitmapHolder;

/** Issue 8, jobs 3-7: tattoo, text art, stickers, Done without a pick, profile frames. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TatooProfileTest {

    /**
     * Runs once before the tests. ReplacementBackend.start creates the server only on its first
     * call and sets the pixellab.api.host property, which stays set for every test here.
     */
    @BeforeClass
    public static void backend() {
        ReplacementBackend.start();
    }

    /**
     * The 60x40 photo is opaque blue (0xff0000ff), the colour pickAndDone later looks past. The
     * assignment expression both stores it as the shared input and returns it.
     */
    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff0000ff);
        return SharedBitmapHolder.bitmap = photo;
    }

    /**
     * KEY_OPEN_FROM carries the text of the given string resource, not its id. photo() runs first
     * so SharedBitmapHolder already holds the input when setup() creates, starts and resumes the
     * activity.
     */
    static TatooScreen start(int mode) {
        photo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TatooScreen.class)
                .putExtra("KEY_OPEN_FROM", RuntimeEnvironment.getApplication().getString(mode));
        return Robolectric.buildActivity(TatooScreen.class, intent).setup().get();
    }

    /**
     * Waits until the list has laid out more than i children, so getChildAt(i) is not null, then
     * clicks it. Here i counts laid-out children, not adapter positions.
     */
    static void tap(androidx.recyclerview.widget.RecyclerView rv, int i) throws Exception {
        idleUntil(() -> rv.getChildCount() > i);
        rv.getChildAt(i).performClick();
    }

    /** Asks for the next page as scrolling does, on a closed port; the failure must let scrolling ask again. */
    static void failPage(TatooScreen screen, Runnable request) throws Exception {
        screen.isLoading = true;
        withHost("http://127.0.0.1:1", request);
        idleUntil(() -> !screen.isLoading);
        assertFalse(screen.isLoading);
    }

    /**
     * Taps the first row of the given list, waits for exactly one sticker on pvEditor and keeps
     * its bitmap, then presses Next. It returns the sticker so callers can check its pixels.
     */
    static Bitmap pickAndDone(TatooScreen screen, int list) throws Exception {
        tap(screen.findViewById(list), 0);
        idleUntil(() -> !screen.pvEditor.getStickers().isEmpty());
        assertEquals(1, screen.pvEditor.getStickers().size());
        Bitmap sticker = ((BitmapDrawable) screen.pvEditor.getStickers().get(0).drawable).getBitmap();
        Bitmap before = SharedBitmapHolder.bitmap;
        screen.findViewById(R.id.tvNext).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotSame(before, SharedBitmapHolder.bitmap);
        Bitmap out = SharedBitmapHolder.bitmap;
        // Searches the output for any pixel other than photo()'s opaque blue, and both loops stop
        // at the first hit. An all-blue output would mean the sticker was not drawn in.
        boolean changed = false;
        for (int x = 0; x < out.getWidth() && !changed; x++)
            for (int y = 0; y < out.getHeight() && !changed; y++) changed = out.getPixel(x, y) != 0xff0000ff;
        assertTrue(changed);
        return sticker;
    }

    @Test
    public void tattooStickerFlattenedOnDone() throws Exception {
        TatooScreen screen = start(R.string.tatoo);
        // The first page must be loaded before the pick, since pickAndDone taps row 0 of rvTatoo.
        idleUntil(() -> screen.tatooList.size() > 0);
        assertTrue(screen.tatooList.size() > 0);
        failPage(screen, () -> screen.callTatooApi(screen.page));
        pickAndDone(screen, R.id.rvTatoo);
    }

    @Test
    public void textArtGradientPair() throws Exception {
        TatooScreen screen = start(R.string.textArt);
        idleUntil(() -> screen.textArtList.size() > 0);
        assertTrue(screen.textArtList.size() > 0);
        failPage(screen, () -> screen.callTextArtApi(screen.page));
        // Before any tap the start colour is the first gradient's. Color.rgb with floats scales by
        // 255, so this is (251, 64, 49).
        assertEquals(Color.rgb(0.9843137f, 0.2509804f, 0.19215687f), SharedBitmapHolder.gradientStartColor);
        // Tapping the second gradient row sets both ends: start (44, 135, 255) and end (0, 194,
        // 134) on the 0-255 scale.
        tap(screen.findViewById(R.id.rvGradientColor), 1);
        assertEquals(Color.rgb(0.17254902f, 0.5294118f, 1.0f), SharedBitmapHolder.gradientStartColor);
        assertEquals(Color.rgb(0.0f, 0.7607843f, 0.5254902f), SharedBitmapHolder.gradientEndColor);
        Bitmap sticker = pickAndDone(screen, R.id.rvTextArt);
        // Every fully opaque sticker pixel must lie between the two gradient ends, with a small
        // margin: red at most 46 (ends 44 and 0), green 133 to 196 (ends 135 and 194), and blue at
        // least 132 (ends 255 and 134). Partly transparent edge pixels are skipped. opaque > 0
        // keeps the check from passing on a sticker with no opaque pixels.
        int opaque = 0;
        for (int x = 0; x < sticker.getWidth(); x++)
            for (int y = 0; y < sticker.getHeight(); y++) {
                int c = sticker.getPixel(x, y);
                if (Color.alpha(c) < 255) continue;
                opaque++;
                assertTrue(Color.red(c) <= 46 && Color.green(c) >= 133 && Color.green(c) <= 196 && Color.blue(c) >= 132);
            }
        assertTrue(opaque > 0);
    }

    @Test
    public void stickersCategoriesThenImages() throws Exception {
        TatooScreen screen = start(R.string.sticker);
        idleUntil(() -> screen.stickerList.size() > 0);
        assertTrue(screen.stickerCate.size() > 0);
        // sticerCatId must equal the first category's id; the failing page request below reuses
        // it.
        assertEquals(screen.stickerCate.get(0).getId(), screen.sticerCatId);
        failPage(screen, () -> screen.set0PosApiCall(screen.sticerCatId, screen.page));
        pickAndDone(screen, R.id.rvSticker);
    }

    @Test
    public void doneWithNothingPickedFinishesWithoutResult() throws Exception {
        TatooScreen screen = start(R.string.tatoo);
        idleUntil(() -> screen.tatooList.size() > 0);
        // The check runs without waiting, so the finish happens within the click. The result code
        // stays RESULT_CANCELED, the value an Activity reports until setResult gives another.
        screen.findViewById(R.id.tvNext).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /**
     * ProfileScreen needs no mode extra. The test waits for the first page of 10 frames and a
     * preview drawable, and checks that a failed frame download and a failed page both release
     * their waits. It then loads the next page for real, changes the frame and saves.
     */
    @Test
    public void profileFramePagesAndDone() throws Exception {
        photo();
        ProfileScreen screen = Robolectric.buildActivity(ProfileScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileScreen.class)).setup().get();
        idleUntil(() -> screen.profilesList.size() > 0 && screen.ivProfile.getDrawable() instanceof BitmapDrawable);
        assertEquals(10, screen.profilesList.size());
        // The download from port 1 fails, and the latest dialog must end up hidden rather than
        // left showing.
        screen.setProfile("http://127.0.0.1:1/none.png");
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Same check as failPage, written out for ProfileScreen.
        screen.isLoading = true;
        withHost("http://127.0.0.1:1", () -> screen.callApiForProfiles(screen.page));
        idleUntil(() -> !screen.isLoading);
        assertFalse(screen.isLoading);
        // This time the request reaches the backend. page reaching 3 and the list growing past 10
        // show that the next page was appended.
        screen.callApiForProfiles(screen.page);
        idleUntil(() -> screen.page == 3);
        assertTrue(screen.profilesList.size() > 10);
        Bitmap first = ((BitmapDrawable) screen.ivProfile.getDrawable()).getBitmap();
        assertNotNull(first);
        tap(screen.findViewById(R.id.rvProfiles), 1);
        // Row 1 must swap the preview to another Bitmap object. first is kept to compare identity,
        // not pixels.
        idleUntil(() -> ((BitmapDrawable) screen.ivProfile.getDrawable()).getBitmap() != first);
        assertNotSame(first, ((BitmapDrawable) screen.ivProfile.getDrawable()).getBitmap());
        Bitmap before = SharedBitmapHolder.bitmap;
        // offMainDraws is set up on rlMainSave before Next, and the flag it returns must still be
        // false once the save has finished.
        boolean[] off = offMainDraws(screen.rlMainSave);
        screen.findViewById(R.id.tvNext).performClick();
        idleUntil(screen::isFinishing);
        assertFalse(off[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotSame(before, SharedBitmapHolder.bitmap);
    }
}
