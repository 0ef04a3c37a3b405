/*
 * Told a state's new value.
 */
package observers;

import values.StateValue;

public interface StateObserver {
    void onUpdate(StateValue value);
}
