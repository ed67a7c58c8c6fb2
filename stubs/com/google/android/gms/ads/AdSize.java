// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context, int width) {
        // Fixed height 50; the SDK computes it.
        return new AdSize(width, 50);
    }
}
