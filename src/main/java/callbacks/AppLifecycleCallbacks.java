package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.pixelLab.editor.adsHelpers.AppOpenManager;

import common.SharedBitmapHolder;

/**
 * Keeps SharedBitmapHolder.currentActivity on the started activity, and shows the app-open ad when
 * the app comes back to the foreground (not on a cold start or a configuration change).
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private int started;
    private boolean inBackground;

    public AppLifecycleCallbacks(int id, Application application) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        SharedBitmapHolder.currentActivity = activity;
        if (started++ == 0 && inBackground) {
            inBackground = false;
            AppOpenManager.show_AppOpen(activity, () -> { });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        inBackground = --started == 0 && !activity.isChangingConfigurations();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
