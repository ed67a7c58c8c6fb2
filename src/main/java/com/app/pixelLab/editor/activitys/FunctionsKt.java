package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;

/** Top-level helpers. */
public final class FunctionsKt {

    /** Starts the given screen and, when asked, finishes the current one. */
    public static void navigater(Activity activity, Class<?> screen, boolean finishCurrent) {
        activity.startActivity(new Intent(activity, screen));
        if (finishCurrent) {
            activity.finish();
        }
    }
}
