/*
 * Takes values.
 */
package sinks;

public interface ValueSink {
    void accept(Object value);
}
