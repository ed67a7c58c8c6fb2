// Stand-in for Play services' ObjectWrapper (com.google.android.gms.dynamic.ObjectWrapper).
package i6;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
