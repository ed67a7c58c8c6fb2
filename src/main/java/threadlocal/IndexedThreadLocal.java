/*
 * Gives each thread its own Random, created on that thread's first get; the constructor's id is
 * not stored.
 */
package threadlocal;

import java.util.Random;

public final class IndexedThreadLocal extends ThreadLocal<Random> {
    public IndexedThreadLocal(int id) {}

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
