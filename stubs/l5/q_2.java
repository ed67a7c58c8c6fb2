// Stand-in for Google Mobile Ads' internal client singleton; d.c.a(flag) reads a flag's value.
package l5;

import com.google.android.gms.internal.ads.ne;

public class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(ne flag) {
            return flag.l();
        }
    }
}
