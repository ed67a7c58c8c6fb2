// Stand-in for Google Mobile Ads' internal InterstitialAd implementation: c = its remote ad manager.
package com.google.android.gms.internal.ads;

public abstract class ak extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public l5.i0_2 c;
}
