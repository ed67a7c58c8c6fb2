// Stand-in for Google Mobile Ads' settings singleton behind MobileAds.initialize (SplashScreen holds its inlined body): a, d = locks,
// b = starting, c = started, e = waiting listeners, f = settings manager, h = request configuration.
package l5;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class i2_2 {
    private static i2_2 instance;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList<OnInitializationCompleteListener> e = new ArrayList<>();
    public b1_2 f;
    public RequestConfiguration h = new RequestConfiguration();

    public static synchronized i2_2 d() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    public void b(Context context) {
        if (f == null) {
            f = new b1_2();
        }
    }

    public InitializationStatus c() {
        return new InitializationStatus();
    }

    public void f(Context context) {
        f.initialize();
    }

    void initialized() {
        synchronized (a) {
            b = false;
            c = true;
            for (OnInitializationCompleteListener listener : e) {
                listener.onInitializationComplete(c());
            }
            e.clear();
        }
    }
}
