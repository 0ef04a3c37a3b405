/*
 * Supplies a value.
 */
package suppliers;

public interface ValueSupplier {
    Object get();
}
