/*
 * Application subclass that, on creation, stores the application context in a static field,
 * initializes the global image loader with a default configuration, and registers activity
 * lifecycle callbacks.
 */
package com.app.pixelLab.editor;

import android.app.Application;
import android.content.Context;

import callbacks.AppLifecycleCallbacks;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class AppManager extends Application {
    public static Context appContext;
    public static boolean isEnabled=true;
    public int counter=0;
    @Override
    public final void onCreate() {
        super.onCreate();
        AppManager.appContext = getApplicationContext();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).build());
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(0, this));
    }

}
