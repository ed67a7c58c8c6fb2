// Stands in for Firebase Analytics (measurement) internals: a feature's flags and the flag type.
package com.google.android.gms.internal.measurement;

public final class db_2 implements eb_2 {
    public static final Flag a = new Flag(Boolean.FALSE);

    /** A flag; with no flag service here it keeps its default value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object defaultValue) {
            value = defaultValue;
        }

        public Object a() {
            return value;
        }
    }
}
