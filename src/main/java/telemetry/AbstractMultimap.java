/*
 * A map of keys to several values; keySet is its key view, made once.
 */
package telemetry;

public abstract class AbstractMultimap {
    public KeySetView keySet;
}
