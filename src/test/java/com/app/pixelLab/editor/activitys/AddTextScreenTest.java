/*
 * Tests the add-text screen by starting it with the bitmap in SharedBitmapHolder and the addText
 * string as KEY_OPEN_FROM, then driving its views directly. It covers typing and confirming text,
 * choosing fonts, style, colour and shadow, finishing with the result picture, and loading quote
 * pages from ReplacementBackend. idleUntil, clickCell and solid come from EditingFilterTest, and
 * offMainDraws and withHost from FrameScreenTest, so these tests depend on how those helpers
 * behave. The backend's own address is reused, once the backend has stopped, to point the app at a
 * server that is not running.
 */
package com.app.pixelLab.editor.activitys;

import static com.app.pixelLab.editor.activitys.EditingFilterTest.clickCell;
import static com.app.pixelLab.editor.activitys.EditingFilterTest.idleUntil;
import static com.app.pixelLab.editor.activitys.EditingFilterTest.solid;
import static com.app.pixelLab.editor.activitys.FrameScreenTest.offMainDraws;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.app.pixelLab.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ReplacementBackend;
import common.SharedBitmapHolder;

/** Issue 7: the add-text screen, started as EditingScreen starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextScreenTest {

    /**
     * The backend is started before the screen is built because the quotes test waits for
     * categories with no further taps. The never-true condition makes idleUntil run its full wait,
     * so start-up work has finished.
     */
    static AddTextScreen start(Bitmap bitmap) throws InterruptedException {
        ReplacementBackend.start();
        SharedBitmapHolder.bitmap = bitmap;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTextScreen.class)
                .putExtra("KEY_OPEN_FROM", RuntimeEnvironment.getApplication().getString(R.string.addText));
        AddTextScreen screen = Robolectric.buildActivity(AddTextScreen.class, intent).setup().get();
        idleUntil(() -> false);
        return screen;
    }

    /**
     * Setting the edit box and pressing done are the two steps a user takes; after them the text
     * appears on the overlay tvTextFrem.
     */
    static void type(AddTextScreen s, String text) {
        s.edAddText.setText(text);
        s.tvAddTextDone.performClick();
    }

    @Test
    public void typedTextGoesOnTheOverlayAndAFontTapSetsThatFont() throws Exception {
        AddTextScreen s = start(solid(Color.BLUE, 60, 40));
        assertEquals(View.VISIBLE, s.llAddTextLayout.getVisibility());
        type(s, "Hello");
        assertEquals("Hello", s.tvTextFrem.getText().toString());
        // The font list is expected to hold 102 entries, and the cell at position 1 is expected to
        // apply font_three_d.
        assertEquals(102, s.<RecyclerView>findViewById(R.id.rvFontFamily).getAdapter().getItemCount());
        clickCell(s.<RecyclerView>findViewById(R.id.rvFontFamily), 1);
        assertEquals(ResourcesCompat.getFont(s, R.font.font_three_d), s.tvTextFrem.getTypeface());
    }

    @Test
    public void styleColourAndShadowChangeTheOverlay() throws Exception {
        AddTextScreen s = start(solid(Color.BLUE, 60, 40));
        type(s, "Hi");
        s.findViewById(R.id.llStyle).performClick();
        float size = s.tvTextFrem.getTextSize();
        s.findViewById(R.id.llSizePlus).performClick();
        assertTrue(s.tvTextFrem.getTextSize() > size);
        s.findViewById(R.id.llsRight).performClick();
        // Masking with Gravity.RIGHT checks only the right-alignment bits and ignores any vertical
        // gravity that is also set.
        assertEquals(Gravity.RIGHT, s.tvTextFrem.getGravity() & Gravity.RIGHT);
        s.<SeekBar>findViewById(R.id.seekTextSpacing).setProgress(40);
        // Progress 40 is expected to give letter spacing 0.4, and line-spacing progress 5 a
        // multiplier of 1.5.
        assertEquals(0.4f, s.tvTextFrem.getLetterSpacing(), 0.01f);
        s.<SeekBar>findViewById(R.id.seekLineSpacing).setProgress(5);
        assertEquals(1.5f, s.tvTextFrem.getLineSpacingMultiplier(), 0.01f);
        s.findViewById(R.id.llTextColor).performClick();
        clickCell(s.<RecyclerView>findViewById(R.id.rcColors), 2);
        assertEquals(Color.parseColor("#F44336"), s.tvTextFrem.getCurrentTextColor());
        s.findViewById(R.id.llShadow).performClick();
        clickCell(s.<RecyclerView>findViewById(R.id.rvShadowColor), 3);
        s.findViewById(R.id.shRight).performClick();
        assertTrue(s.tvTextFrem.getShadowDx() > 0);
        // OR-ing in full alpha compares only the RGB channels, since the shadow colour may carry
        // partial alpha.
        assertEquals(Color.rgb(0xE9, 0x1E, 0x63), s.tvTextFrem.getShadowColor() | 0xFF000000);
        s.<SeekBar>findViewById(R.id.seeksDarkNess).setProgress(50);
        // Shadow darkness progress 50 is expected to give a blur radius of 10.
        assertEquals(10f, s.tvTextFrem.getShadowRadius(), 0.01f);
    }

    @Test
    public void doneReturnsThePictureWithTheTextAndBackAsksToDiscard() throws Exception {
        Bitmap input = solid(Color.BLUE, 300, 200);
        AddTextScreen s = start(input);
        type(s, "WWWW");
        // Large white text on a pure blue picture lets the check below find text pixels by their
        // red channel, which is 0 in the input.
        s.tvTextFrem.setTextColor(Color.WHITE);
        s.tvTextFrem.setTextSize(40);
        idleUntil(() -> false);
        // Back must show a discard dialog without finishing; Next is then tapped while that dialog
        // is still up.
        s.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog());
        // offMainDraws returns a one-element flag array for clMainImage, which must still be false
        // once saving has finished.
        boolean[] off = offMainDraws(s.clMainImage);
        s.findViewById(R.id.tvNext).performClick();
        idleUntil(s::isFinishing);
        assertFalse(off[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("done", shadowOf(s).getResultIntent().getStringExtra("MESSAGE"));
        Bitmap out = SharedBitmapHolder.bitmap;
        assertNotEquals(input, out);
        // Counts pixels with red above 200; the blue input has none, so any count means the text
        // was drawn into the result.
        int white = 0;
        for (int x = 0; x < out.getWidth(); x++)
            for (int y = 0; y < out.getHeight(); y++)
                if (Color.red(out.getPixel(x, y)) > 200) white++;
        assertTrue(white > 0);
    }

    @Test
    public void quotesLoadPageByPageAFailedPageShowsNoDataAndATappedQuoteBecomesTheText() throws Exception {
        AddTextScreen s = start(solid(Color.BLUE, 60, 40));
        // Waits for three quote categories and the language list to arrive from the backend.
        idleUntil(() -> s.quotedCates.size() == 3 && s.quotedLanguage != null);
        s.hideAddTextDialog();
        s.findViewById(R.id.llQuotes).performClick();
        clickCell(s.<RecyclerView>findViewById(R.id.rvQuotesCat), 0);
        idleUntil(() -> s.quotesDataAdapter != null);
        // Category 0 is expected to offer two languages and a first page of 20 quotes.
        assertEquals(2, s.<RecyclerView>findViewById(R.id.rvQuotesLang).getAdapter().getItemCount());
        assertEquals(20, s.rvQuotesText.getAdapter().getItemCount());
        s.rvQuotesText.scrollToPosition(19);
        idleUntil(() -> false);
        // For this one scroll event the host is a localhost address on port 1, where the
        // connection is expected to fail, so loading the next page fails and a toast appears.
        FrameScreenTest.withHost("http://127.0.0.1:1", () -> new QuotesScrollListener(s).onScrollStateChanged(s.rvQuotesText, RecyclerView.SCROLL_STATE_IDLE));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        ShadowToast.reset();
        // Repeating the scroll with the working host must load the next page, growing the list
        // from 20 to 24.
        new QuotesScrollListener(s).onScrollStateChanged(s.rvQuotesText, RecyclerView.SCROLL_STATE_IDLE);
        idleUntil(() -> s.quotesDataList.size() == 24);
        assertEquals(24, s.rvQuotesText.getAdapter().getItemCount());
        // Starting and then stopping the backend yields the address of a server no longer running;
        // with that as the host property, the language load must fail with the noDataFound toast.
        String host = ReplacementBackend.start();
        ReplacementBackend.stop();
        try {
            System.setProperty(ReplacementBackend.HOST_PROPERTY, host);
            clickCell(s.<RecyclerView>findViewById(R.id.rvQuotesLang), 1);
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals(s.getString(R.string.noDataFound), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarting in finally brings back a working backend even if an assert fails, so the
            // later language tap can load data.
            ReplacementBackend.start();
        }
        clickCell(s.<RecyclerView>findViewById(R.id.rvQuotesLang), 1);
        idleUntil(() -> s.rvQuotesText.getAdapter().getItemCount() == 3);
        clickCell(s.rvQuotesText, 1);
        // Tapping quote 1 of the second language copies it onto the overlay text.
        assertEquals("Frase de amor numero 2.", s.tvTextFrem.getText().toString());
    }
}
