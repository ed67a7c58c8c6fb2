/*
 * Each method forwards its arguments unchanged to a single platform call and returns that call's
 * result. None of them checks Build.VERSION itself, so a caller must do that before calling on an
 * older device. noOp does nothing.
 */
package com.app.pixelLab.editor.adsHelpers;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static wrappers around platform APIs added in API level 30.
 */
public abstract class InsetsHelper {

    public static int getExtensionVersion30() {
        // Looks up the extension version for the R level code.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getAdServicesExtensionVersion() {
        // Looks up the extension version for the ad services extension.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    /**
     * The duration is in milliseconds and is passed through unchanged.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void noOp() {
        //do nothing
    }
}
