// Stand-in for Google Mobile Ads' internal settings manager (IMobileAdsSettingManager): x1 = init listener, u0 = adapter creator, H2 = request configuration.
package l5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.hl;

public class b1_2 {
    private h2_2 listener;
    hl adapterCreator;
    t2_2 configuration;

    public void x1(h2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void u0(hl adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void H2(t2_2 configuration) throws RemoteException {
        this.configuration = configuration;
    }

    void initialize() {
        listener.complete();
    }
}
