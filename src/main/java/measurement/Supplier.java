/*
 * Single-method interface whose get returns an untyped Object.
 */
package measurement;

public interface Supplier {
    Object get();
}
