// Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks.OnCompleteListener).
package v6;

public interface c_2 {
    void onComplete(g_2 task);
}
