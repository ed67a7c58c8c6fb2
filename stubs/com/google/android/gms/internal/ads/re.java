// Stand-in for Google Mobile Ads' internal flag registry: w9 = start on a background thread; a() loads the flags for a context (none here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class re {
    public static final ne w9 = new ne(false);

    public static void a(Context context) {
    }
}
