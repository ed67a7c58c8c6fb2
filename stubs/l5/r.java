// Stand-in for Google Mobile Ads' internal holder of a FullScreenContentCallback, handed to the remote ad.
package l5;

import com.google.android.gms.ads.FullScreenContentCallback;

public class r {
    public FullScreenContentCallback a;

    public r(FullScreenContentCallback a) {
        this.a = a;
    }
}
