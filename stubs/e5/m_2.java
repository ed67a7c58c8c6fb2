// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError).
package e5;

public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
