/*
 * Serial form that deserializes as IntGenerator.SERIALIZABLE through readResolve.
 */
package app.random;

import java.io.Serializable;

final class DefaultSerialForm implements Serializable {
    static final DefaultSerialForm INSTANCE = new DefaultSerialForm();

    private Object readResolve() { return IntGenerator.SERIALIZABLE; }
}
