/*
 * Tests the frame and overlay picker against a local replacement backend that is started once per
 * class. start() puts a 60 by 40 blue photo in the holder and opens FrameScreen in frame or
 * overlay mode, and the tests poll the looper while list pages load over HTTP. Failures are forced
 * by pointing the backend host property at a closed port for one call, and withHost restores the
 * property afterwards. offMainDraws is shared with EditingFilterTest to check that Done never
 * draws the picture off the main thread.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.ReplacementBackend;
import com.sun.net.httpserver.HttpServer;
import common.SharedBitmapHolder;

/** Issue 8, jobs 1-2: frames page by page, clear, overlay opacity, Done returns the framed picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameScreenTest {

    @BeforeClass
    public static void backend() {
        // Runs before any test in the class, so every FrameScreen built here reaches the backend
        // from its first request.
        ReplacementBackend.start();
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Allows up to 500 rounds of 10 ms, about five seconds, because network pages can take
        // longer than local work. A timeout is left to the caller's assertions.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives v a see-through foreground; slot 0 turns true once v is drawn off the main thread. */
    static boolean[] offMainDraws(View v) {
        // A one-slot array is used because the anonymous drawable can only capture effectively
        // final locals, yet it may still change an element.
        boolean[] off = {false};
        v.setForeground(new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                // The |= keeps the flag true once any off-main draw has been seen. The override
                // paints nothing, so the view looks unchanged.
                off[0] |= !Looper.getMainLooper().isCurrentThread();
            }
        });
        return off;
    }

    /** Sends the requests that run makes to host (e.g. a closed port), then restores the setting as it was. */
    static void withHost(String host, Runnable run) {
        // setProperty returns the previous value, or null when the property was unset. The finally
        // block uses it to restore exactly the earlier state, even if run throws.
        String backend = System.setProperty(ReplacementBackend.HOST_PROPERTY, host);
        try {
            run.run();
        } finally {
            if (backend == null) {
                System.clearProperty(ReplacementBackend.HOST_PROPERTY);
            } else {
                System.setProperty(ReplacementBackend.HOST_PROPERTY, backend);
            }
        }
    }

    /** A server on 127.0.0.1 that answers every request with body and counts the requests in asked. */
    static HttpServer serve(String body, AtomicInteger asked) throws IOException {
        // Port 0 lets the system pick a free port; the caller reads the port from the returned
        // server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so any request gets the same 200 answer with its
        // exact byte length.
        server.createContext("/", exchange -> {
            asked.incrementAndGet();
            byte[] bytes = body.getBytes();
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    static FrameScreen start(int mode) {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff0000ff);
        SharedBitmapHolder.bitmap = photo;
        // The open-from extra is the resource string for mode, which selects the frame list or the
        // overlay list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameScreen.class)
                .putExtra("KEY_OPEN_FROM", RuntimeEnvironment.getApplication().getString(mode));
        return Robolectric.buildActivity(FrameScreen.class, intent).setup().get();
    }

    @Test
    public void framesPageByPageClearAndDone() throws Exception {
        FrameScreen screen = start(R.string.fram);
        idleUntil(() -> screen.bgFrameList.size() > 0);
        int first = screen.bgFrameList.size();
        assertTrue(first > 0);
        // Once the first page has loaded, page holds the next page to ask for.
        assertEquals(2, screen.page);
        // Marking loading first mirrors a request in flight. The failing call to the closed port
        // must then clear the flag.
        screen.isLoading = true;
        withHost("http://127.0.0.1:1", () -> screen.set0PosApiCall(screen.frameCatId, screen.page));
        idleUntil(() -> !screen.isLoading);
        assertFalse(screen.isLoading);
        screen.set0PosApiCall(screen.frameCatId, screen.page);
        // A successful call for page two bumps page to 3 and appends to the list.
        idleUntil(() -> screen.page == 3);
        assertTrue(screen.bgFrameList.size() > first);

        screen.frameAdapter.notifyDataSetChanged();
        screen.setFrame(screen.bgFrameList.get(0).getImageurl());
        idleUntil(() -> screen.ivFrame.getDrawable() != null);
        assertNotNull(screen.ivFrame.getDrawable());
        screen.findViewById(R.id.ivNoFilter).performClick();
        // ivNoFilter counts as cleared whether it removes the drawable or leaves one that has no
        // bitmap.
        assertNull(((BitmapDrawable) screen.ivFrame.getDrawable()) == null ? null : ((BitmapDrawable) screen.ivFrame.getDrawable()).getBitmap());

        screen.setFrame(screen.bgFrameList.get(0).getImageurl());
        idleUntil(() -> screen.ivFrame.getDrawable() != null);
        // Nulling the holder shows that Done wrote the framed picture into it.
        SharedBitmapHolder.bitmap = null;
        boolean[] off = offMainDraws(screen.clMainImage);
        screen.findViewById(R.id.tvNext).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("done", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
        assertNotNull(SharedBitmapHolder.bitmap);
        assertFalse(off[0]);
    }

    @Test
    public void scrollingToTheEndLoadsPageTwoOnce() throws Exception {
        FrameScreen screen = start(R.string.fram);
        idleUntil(() -> screen.bgFrameList.size() > 0);
        // Scrolling far past the end triggers the next-page load at once, so loading is already
        // true with no idle in between.
        screen.<RecyclerView>findViewById(R.id.rvFramImages).scrollBy(100000, 0);
        assertTrue(screen.isLoading);
        idleUntil(() -> screen.page == 3);
        // An exact total of 24 after page 3, rather than a lower bound, is how the test sees that
        // page two was loaded only once.
        assertEquals(24, screen.bgFrameList.size());
    }

    @Test
    public void overlayOpacity() throws Exception {
        FrameScreen screen = start(R.string.overlay);
        idleUntil(() -> screen.ovelayList.size() > 0);
        assertTrue(screen.ovelayList.size() > 0);
        screen.isLoading = true;
        withHost("http://127.0.0.1:1", () -> screen.callApiForOverlay(screen.page));
        idleUntil(() -> !screen.isLoading);
        assertFalse(screen.isLoading);
        ((SeekBar) screen.findViewById(R.id.seekOverlay)).setProgress(35);
        // Progress 35 gives an alpha of 0.35, so the bar's value is scaled by one hundredth.
        assertEquals(0.35f, screen.ivFrame.getAlpha(), 0.001f);
        screen.setFrame(screen.ovelayList.get(0).getImageurl());
        idleUntil(() -> screen.ivFrame.getDrawable() != null);
        screen.findViewById(R.id.tvNext).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void anErrorAnswerToTheTitleRequestClosesTheLoader() throws Exception {
        // The extra "/none" path sends the requests to an address the backend answers with an
        // error; the loader dialog must still close.
        withHost(System.getProperty(ReplacementBackend.HOST_PROPERTY) + "/none", () -> start(R.string.fram));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
