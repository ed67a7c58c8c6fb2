package app.random;

import threadlocal.IndexedThreadLocal;

import java.util.Random;

/**
 * Generator that takes its {@link Random} from a thread-local storage.
 */
public final class ThreadLocalRandomGenerator extends RandomIntGenerator {
    public final IndexedThreadLocal storage
            = new IndexedThreadLocal(8);

    @Override
    public final Random random() {
        // The cast expects the storage to yield a Random. Anything else throws ClassCastException.
        return (Random)storage.get();
    }
}
