package app.random;

import java.io.Serializable;

/**
 * Serializable generator that delegates to {@link IntGenerator#DEFAULT};
 * it is serialized as {@link DefaultSerialForm#INSTANCE}.
 */
public final class SerializedIntGenerator extends IntGenerator
        implements Serializable {
    /**
     * The marker argument is ignored.
     */
    public SerializedIntGenerator(int marker) {}

    /**
     * Serialization writes DefaultSerialForm.INSTANCE in place of this object, so no state of this
     * instance is stored.
     */
    private Object writeReplace() { return DefaultSerialForm.INSTANCE; }
    @Override
    public final int next() {
        return DEFAULT.next();
    }
    @Override
    public final int nextBounded() {
        return DEFAULT.nextBounded();
    }
}
