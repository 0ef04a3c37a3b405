/*
 * Told when a component's new state has been applied.
 */
package framework;

public interface UpdateListener {

    void onStateApplied(Object state);
}
