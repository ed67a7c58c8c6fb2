// Stands in for a Firebase Analytics (measurement) internal: a feature's flags.
package com.google.android.gms.internal.measurement;

public final class x7_2 implements y7_2 {
    public static final db_2.Flag P = new db_2.Flag(0L);
}
