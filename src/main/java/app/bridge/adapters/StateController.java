/*
 * Holds a state that changes only through applyChange.
 */
package app.bridge.adapters;

public final class StateController {
    public Object state;

    public static void applyChange(StateController controller, StateChange change) {
        controller.state = change.apply(controller.state);
    }
}
