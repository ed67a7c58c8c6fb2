// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd); a() = load(), which here always ends in "no ad"; b() = show().
package o5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, e5.f_2 request, g5.a_2<a_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new e5.m_2(3, "No fill.")));
    }

    public abstract void b(Activity activity);
}
