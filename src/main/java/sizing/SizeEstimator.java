/*
 * Measures a cached value.
 */
package sizing;

public interface SizeEstimator {
    int sizeOf(Object value);
}
