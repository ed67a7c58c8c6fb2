package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import common.SharedBitmapHolder;

/**
 * Keeps SharedBitmapHolder.currentActivity on the started activity.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public AppLifecycleCallbacks(int id, Application application) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        SharedBitmapHolder.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
