/*
 * Takes a value.
 */
package shared;

public interface Callback {
    void accept(Object value);
}
