/*
 * Singleton Supplier returning an int flag value taken from a stored Long.
 */
package measurement;

import com.google.android.gms.internal.measurement.v7;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7_2;

import java.util.List;

public final class IntFlag implements Supplier {
    public static final IntFlag INSTANCE = new IntFlag();

    @Override
    public final Object get() {
        // Reading this static field forces FlagRegistry's class initialization first.
        List list = FlagRegistry.entries;
        ((x7_2) (y7_2) v7.b.get()).getClass();
        // The cast narrows silently: 4294967297L becomes 1.
        return (int) ((Long) x7_2.P.a()).longValue();
    }
}
