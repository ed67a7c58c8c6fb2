/*
 * Checks application start-up: the Robolectric application is the AppManager and is published as
 * AppManager.appContext, the image loader is initialised, and a second onCreate keeps the loader's
 * disk cache. It then follows one activity through its lifecycle. The started activity must be
 * stored in SharedBitmapHolder.currentActivity, and idAdShowing must survive the first start but
 * be cleared when the activity returns to the foreground.
 */
package com.app.pixelLab.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import common.SharedBitmapHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void configuresImageLoaderOnceAndTracksTheStartedActivity() {
        AppManager app = (AppManager) RuntimeEnvironment.getApplication();
        assertSame(app, AppManager.appContext);
        ImageLoader loader = ImageLoader.getInstance();
        assertTrue(loader.isInited());
        DiskCache diskCache = loader.getDiskCache();
        app.onCreate();
        // The same disk cache instance shows the second onCreate did not rebuild the loader's
        // configuration.
        assertSame(diskCache, loader.getDiskCache());
        InterstitialAdsManager.idAdShowing = true;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), SharedBitmapHolder.currentActivity);
        assertTrue(InterstitialAdsManager.idAdShowing);
        // back in the foreground, the app-open step runs: it takes the "skip one" flag an outside app set
        controller.pause().stop().restart().start().resume();
        assertFalse(InterstitialAdsManager.idAdShowing);
        // Drains work queued during the lifecycle so it runs before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
