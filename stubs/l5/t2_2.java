// Stand-in for Google Mobile Ads' internal parcel of a RequestConfiguration.
package l5;

public class t2_2 {
    public final e5.s_2 a;

    public t2_2(e5.s_2 a) {
        this.a = a;
    }
}
