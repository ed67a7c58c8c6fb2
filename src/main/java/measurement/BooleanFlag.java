/*
 * Singleton Supplier whose get returns a Boolean flag value from the measurement library, boxed as
 * Object.
 */
package measurement;

import com.google.android.gms.internal.measurement.bb_2;
import com.google.android.gms.internal.measurement.db_2;
import com.google.android.gms.internal.measurement.eb_2;

import java.util.List;

public final class BooleanFlag implements Supplier {
    public static final BooleanFlag INSTANCE = new BooleanFlag();

    @Override
    public final Object get() {
        // Reading this static field forces FlagRegistry's class initialization before the value is
        // fetched.
        List list = FlagRegistry.entries;
        ((db_2) (eb_2) bb_2.b.get()).getClass();
        // A null or non-Boolean stored value makes this throw.
        return ((Boolean) db_2.a.a()).booleanValue();
    }
}
