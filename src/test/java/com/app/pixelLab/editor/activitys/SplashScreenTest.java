/*
 * Checks SplashScreen start-up. It applies the stored languageCode to the default locale and to
 * its resources. It stores an interstitial gap in the interShowGap preference from the backend's
 * page text, then starts HomeScreen and finishes. Without a network it shows a retry dialog, which
 * checks again after a delay and carries on once a connection exists. HomeScreen is started only
 * after background work, so awaitNext combines looper idling with real sleeps.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import backend.ReplacementBackend;
import retrofit2.Response;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.AppOpenManager;
import com.app.pixelLab.editor.adsHelpers.int_counter_model.IntCounterModel;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Compared as a class name string, because it is read from the started intent's component.
     */
    private static final String HOME = "com.app.pixelLab.editor.activitys.HomeScreen";

    private final Locale locale = Locale.getDefault();

    @Before
    public void noAppOpenLoadLeftFromEarlierTests() throws Exception {
        // isLoadingAd is a static field that could keep a value set by an earlier test. It is
        // cleared by reflection before each test.
        Field loading = AppOpenManager.class.getDeclaredField("isLoadingAd");
        loading.setAccessible(true);
        loading.setBoolean(null, false);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static Intent awaitNext(SplashScreen splash) throws InterruptedException {
        Intent next = null;
        // Makes up to 600 rounds of idling the main looper and sleeping 50 ms, about 30 s of wall
        // clock. Returns null if nothing was started in that time.
        for (int i = 0; i < 600 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        return next;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int startWithLanguage(String code, Locale expected) throws InterruptedException {
        PrefsHelper.getPreferences().edit().putString("languageCode", code).apply();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(expected, Locale.getDefault());
        assertEquals(expected, splash.getResources().getConfiguration().locale);
        assertTrue(l5.i2_2.d().c);
        assertEquals(HOME, awaitNext(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Returns -1 when interShowGap was never stored.
        return PrefsHelper.getPreferences().getInt("interShowGap", -1);
    }

    @Test
    public void withNetworkStoresTheCounterFromThePageTextThenGoesHome() throws Exception {
        ReplacementBackend.start();
        // With the replacement backend serving the page text, "pt" gives Locale pt_PT and a stored
        // gap of 5.
        assertEquals(5, startWithLanguage("pt", new Locale("pt", "PT")));
        // With HOST_PROPERTY pointed at port 1 on the loopback host, the "de" run stores a gap of
        // 3 and still goes home. The finally block calls ReplacementBackend.start again before the
        // callback check.
        System.setProperty(ReplacementBackend.HOST_PROPERTY, "http://127.0.0.1:1");
        try {
            assertEquals(3, startWithLanguage("de", new Locale("de", "DE")));
        } finally {
            ReplacementBackend.start();
        }
        // Issue 28: a page text without a number there also gives 3 and goes home.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
        PrefsHelper.setIntCounter(5);
        new SplashConfigCallback(splash).onResponse(null, Response.success(new Gson().fromJson("{\"data\":{\"description\":\"<p>five</p>\"}}", IntCounterModel.class)));
        assertEquals(3, PrefsHelper.getPreferences().getInt("interShowGap", -1));
        assertEquals(HOME, awaitNext(splash).getComponent().getClassName());
    }

    @Test
    public void withoutNetworkRetryChecksAgainAndGoesOnOnceTheNetworkIsBack() throws Exception {
        ReplacementBackend.start();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the splash show the whoops dialog instead of going on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.whoops), text(dialog, R.id.tvDTitle));
        assertEquals(splash.getString(R.string.noInternetDesc), text(dialog, R.id.tvDDesc));
        assertEquals(splash.getString(R.string.retry), text(dialog, R.id.tvOk));
        dialog.findViewById(R.id.tvOk).performClick();
        assertFalse(dialog.isShowing());
        // After the first retry, 1.5 s of looper time passes while still offline. A new dialog
        // must appear rather than the dismissed one coming back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        // Connected Wi-Fi info is installed before the second retry, after which HomeScreen must
        // be started.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        again.findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HOME, awaitNext(splash).getComponent().getClassName());
    }
}
