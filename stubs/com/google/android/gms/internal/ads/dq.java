// Stand-in for Google Mobile Ads' internal RewardedAd implementation: c = its callback holder.
package com.google.android.gms.internal.ads;

public abstract class dq extends u5.c_2 {
    public l5.r c;
}
