// Stand-in for Google Mobile Ads' RequestConfiguration (com.google.android.gms.ads.RequestConfiguration): child-directed and under-age tags, -1 = unset.
package e5;

public class s_2 {
    public int a = -1;
    public int b = -1;
}
