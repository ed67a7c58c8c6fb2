// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest), built from its Builder (l2.f_2).
package e5;

public class f_2 {
    public f_2(l2.f_2 builder) {
    }
}
