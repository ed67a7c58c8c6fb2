// Stand-in for FirebaseApp (com.google.firebase.FirebaseApp): f = initializeApp(context), c = getInstance().
package z7;

import android.content.Context;

public class g_2 {
    private static g_2 instance;

    public static synchronized g_2 f(Context context) {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    public static synchronized g_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }
}
