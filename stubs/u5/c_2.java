// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads.rewarded.RewardedAd); b() = show().
package u5;

import android.app.Activity;

public abstract class c_2 {
    public abstract void b(Activity activity, e5.p_2 listener);
}
