package com.app.pixelLab.editor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import cachekey.KeyGenerator;

import callbacks.AppLifecycleCallbacks;

import com.google.android.gms.internal.ads.i3_2;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.gms.internal.measurement.n0_2;

import common.SharedBitmapHolder;

import diskcache.DiskCache;

import download.ImageDownloader;

import java.io.File;

import loader.ImageLoader;
import loader.ImageOptions;
import loader.ImageOptionsBuilder;
import loader.LoaderConfig;
import loader.LoaderConfigBuilder;

import storage.StorageUtils;

/**
 * This sets up the process-wide image loader once, at application start, before any activity runs.
 */
public class AppManager extends Application {
    public static Context appContext;
    public static boolean isEnabled=true;
    public int counter=0;
    @Override
    public final void onCreate() {
        super.onCreate();
        AppManager.appContext = getApplicationContext();
        LoaderConfigBuilder builder = new LoaderConfigBuilder(this);
        // A null executor gets a default pool. One that is already set is kept and flagged as
        // custom, and the cached-image executor follows the same rule.
        if (builder.executor == null) {
            builder.executor = SharedBitmapHolder.createExecutor(3, 3, 1);
        } else {
            builder.customExecutor = true;
        }
        if (builder.cachedImageExecutor == null) {
            builder.cachedImageExecutor = SharedBitmapHolder.createExecutor(3, 3, 1);
        } else {
            builder.customCachedImageExecutor = true;
        }
        DiskCache diskCache = builder.diskCache;
        Context context = builder.context;
        if (diskCache == null) {
            // A key generator is only needed when the disk cache is built here.
            if (builder.keyGenerator == null) {
                builder.keyGenerator = new KeyGenerator(21);
            }
            KeyGenerator keyGenerator = builder.keyGenerator;
            File cacheDir = StorageUtils.getCacheDirectory(context, false);
            File imagesDir = new File(cacheDir, "uil-images");
            // fall back to the cache directory itself if the subdirectory can't be created
            File imageCacheDir = imagesDir.exists() || imagesDir.mkdir() ? imagesDir : cacheDir;
            File preferredCacheDir = StorageUtils.getCacheDirectory(context, true);
            builder.diskCache = new DiskCache(preferredCacheDir, imageCacheDir, keyGenerator);
        }
        if (builder.memoryCache == null) {
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            // 0x100000: the app requested a large heap
            boolean largeHeap = (context.getApplicationInfo().flags & 0x100000) != 0;
            // an eighth of the available memory, in bytes
            int cacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            // Example: a memory class of 256 gives 256 * 1048576 / 8 = 33554432 bytes (32 MB). The
            // int product overflows once the class reaches 2048.
            builder.memoryCache = new i3_2(cacheSize);
        }
        if (builder.imageDownloader == null) {
            builder.imageDownloader = new ImageDownloader(context, 1);
        }
        if (builder.imageDecoder == null) {
            builder.imageDecoder = new y0_2(false, 7);
        }
        if (builder.displayOptions == null) {
            ImageOptionsBuilder optionsBuilder = new ImageOptionsBuilder();
            builder.displayOptions = new ImageOptions(optionsBuilder);
        }
        LoaderConfig config = new LoaderConfig(builder);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Locking the loader keeps two initializers from both seeing a null configuration. A later
        // call only logs a warning, and the first configuration stays.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                n0_2.l("Initialize ImageLoader with configuration");
                imageLoader.engine = new tq(config);
                imageLoader.configuration = config;
            } else {
                n0_2.r(5, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        // Lifecycle callbacks are registered only after the loader is configured.
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(0, this));
    }

}
