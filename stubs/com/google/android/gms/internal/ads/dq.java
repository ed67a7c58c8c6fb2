// Stand-in for Google Mobile Ads' internal RewardedAd implementation: c = its callback holder.
package com.google.android.gms.internal.ads;

public abstract class dq extends com.google.android.gms.ads.rewarded.RewardedAd {
    public l5.r c;
}
