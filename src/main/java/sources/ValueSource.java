/*
 * Gives its current value.
 */
package sources;

public interface ValueSource {
    Object current();
}
