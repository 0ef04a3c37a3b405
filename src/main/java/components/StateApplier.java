/*
 * Applies a component's new state and tells the listener.
 */
package components;

import framework.UpdateListener;

public interface StateApplier {

    void applyState(Object state, UpdateListener listener);
}
