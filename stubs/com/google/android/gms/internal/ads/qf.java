// Stand-in for Google Mobile Ads' internal start-up flags: a = may start on a background thread, b = the same for the second executor.
package com.google.android.gms.internal.ads;

public class qf {
    public static final ne a = new ne(false);
    public static final ne b = new ne(false);
}
