// Stand-in for Google Mobile Ads' internal AppOpenAd implementation: the remote ad (a) and its callback holder (b).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public abstract class fb_2 extends com.google.android.gms.ads.appopen.AppOpenAd {
    public Remote a;
    public l5.r b;

    public interface Remote {
        void V1(i6.b_2 activity, l5.r callback) throws RemoteException;
    }
}
