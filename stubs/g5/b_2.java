// Stand-in for Google Mobile Ads' AppOpenAd (com.google.android.gms.ads.appopen.AppOpenAd); a() = load(), which here always ends in "no ad".
package g5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {
    public static void a(Context context, String adUnitId, e5.f_2 request, a_2<b_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new e5.m_2(3, "No fill.")));
    }
}
