// Stand-in for Google Mobile Ads' internal logger.
package n5;

import android.util.Log;

public class e0_2 {
    public static void e(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void k(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void l(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
