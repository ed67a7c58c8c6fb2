// Stand-in for Google Mobile Ads' internal parcel of a RequestConfiguration.
package l5;

import com.google.android.gms.ads.RequestConfiguration;

public class t2_2 {
    public final RequestConfiguration a;

    public t2_2(RequestConfiguration a) {
        this.a = a;
    }
}
