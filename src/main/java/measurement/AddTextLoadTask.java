package measurement;

import java.util.Collections;
import java.util.List;

public final class AddTextLoadTask {
    public static final List entries = Collections.emptyList();
}
