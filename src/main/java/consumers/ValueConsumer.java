/*
 * Takes a value.
 */
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
