package com.app.pixelLab.editor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import common.SharedBitmapHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertSame(diskCache, loader.getDiskCache());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, SharedBitmapHolder.currentActivity);
    }
}
