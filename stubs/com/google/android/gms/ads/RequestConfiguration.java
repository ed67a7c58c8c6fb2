// Stand-in for Google Mobile Ads' RequestConfiguration (com.google.android.gms.ads.RequestConfiguration): its child-directed
// (a) and under-age (b) tags, -1 = unset.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
