/*
 * Supplies the random int generator used by default.
 */
package platform;

import app.random.IntGenerator;
import app.random.ThreadLocalRandomGenerator;

public class PlatformSupport {
    /**
     * Shared single instance.
     */
    public static final PlatformSupport current = new PlatformSupport();

    public IntGenerator defaultGenerator() {
        // Each call returns a new generator.
        return new ThreadLocalRandomGenerator();
    }
}
