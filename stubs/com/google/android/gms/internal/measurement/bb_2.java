// Stands in for a Firebase Analytics (measurement) internal: the supplier of one feature's flags.
package com.google.android.gms.internal.measurement;

public final class bb_2 {
    public static final bb_2 b = new bb_2();
    private final db_2 flags = new db_2();

    public eb_2 get() {
        return flags;
    }
}
