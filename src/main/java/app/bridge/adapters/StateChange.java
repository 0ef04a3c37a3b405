/*
 * A change to a controller's state: it gives the new state from the old one.
 */
package app.bridge.adapters;

public interface StateChange {

    Object apply(Object state);
}
