// Stands in for a Firebase Analytics (measurement) internal: the supplier of one feature's flags.
package com.google.android.gms.internal.measurement;

public final class v7 {
    public static final v7 b = new v7();
    private final x7_2 flags = new x7_2();

    public y7_2 get() {
        return flags;
    }
}
