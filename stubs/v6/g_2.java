// Stand-in for Play services' Task (com.google.android.gms.tasks.Task), always complete: l = onSuccessTask, k = addOnCompleteListener.
package v6;

public class g_2 {
    private final Object result;

    public g_2(Object result) {
        this.result = result;
    }

    public g_2 l(g8.c_2 continuation) {
        return continuation.a(result);
    }

    public g_2 k(c_2 listener) {
        listener.onComplete(this);
        return this;
    }
}
