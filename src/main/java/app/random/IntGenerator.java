/*
 * Abstract int generator holding two shared instances: a serializable one and a platform-chosen
 * default it delegates to.
 */
package app.random;

import platform.PlatformSupport;

public abstract class IntGenerator {
    public static final SerializedIntGenerator SERIALIZABLE
        = new SerializedIntGenerator(0);
    public static final IntGenerator DEFAULT
            = PlatformSupport.current.defaultGenerator();
    public abstract int next();
    public abstract int nextBounded();
}
