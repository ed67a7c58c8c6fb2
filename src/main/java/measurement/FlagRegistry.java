/*
 * Exposes one shared immutable empty List; calls that try to add to it throw.
 */
package measurement;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List entries = Collections.emptyList();
}
