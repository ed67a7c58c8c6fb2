// Stand-in for Google Mobile Ads' internal boolean flag, with its default value.
package com.google.android.gms.internal.ads;

public class ne {
    private final Object value;

    public ne(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
