// Stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError): a code and a message.
package e5;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b;
    }
}
