/*
 * Checks InterstitialAdsManager.show_Interstitial when no ad ever loads. The completion must run
 * synchronously on each of 17 calls, and mInterstitialAd must stay null. Pending main-looper work
 * after a call counts as a started load, expected on calls 1 to 15 and not after.
 */
package com.app.pixelLab.editor.adsHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {
    @Test
    public void withNoAdEveryCallCompletesOnceAndLoadsUntilTheCap() throws Exception {
        // adsMaxShowCount is private and static, so reflection sets it to 0 before any call.
        Field requests = InterstitialAdsManager.class.getDeclaredField("adsMaxShowCount");
        requests.setAccessible(true);
        requests.setInt(null, 0);
        PrefsHelper.setIntCounter(2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        int[] completed = {0};
        for (int call = 1; call <= 17; call++) {
            InterstitialAdsManager.show_Interstitial(activity, () -> completed[0]++);
            assertEquals(call, completed[0]);
            assertEquals("load started on call " + call, call <= 15, !main.isIdle());
            main.idle();
            assertNull(InterstitialAdsManager.mInterstitialAd);
        }
    }
}
