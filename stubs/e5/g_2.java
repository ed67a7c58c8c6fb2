// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms.ads.AdSize); a() = the anchored adaptive banner size for a width in dp.
package e5;

import android.content.Context;

public class g_2 {
    public final int width;
    public final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
