package app.random;

import java.util.Random;

/**
 * Generator backed by an instance of {@link Random}.
 */
public abstract class RandomIntGenerator extends IntGenerator {
    @Override
    public final int next() {
        return random().nextInt();
    }
    @Override
    public final int nextBounded() {
        // Results always fall in [0, 2147418112) and are never negative.
        return random().nextInt(2147418112/*0x7fff0000*/);
    }
    /**
     * This is called on every draw, so an implementation may hand back a different instance each
     * time.
     */
    public abstract Random random();
}
