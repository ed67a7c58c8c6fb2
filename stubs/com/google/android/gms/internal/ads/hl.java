// Stand-in for Google Mobile Ads' internal mediation adapter creator (none here).
package com.google.android.gms.internal.ads;

public class hl {
}
