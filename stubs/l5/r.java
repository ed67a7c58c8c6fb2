// Stand-in for Google Mobile Ads' internal holder of a FullScreenContentCallback, handed to the remote ad.
package l5;

public class r {
    public e5.l_2 a;

    public r(e5.l_2 a) {
        this.a = a;
    }
}
