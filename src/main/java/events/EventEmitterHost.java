/*
 * The host that handles the back button when JavaScript leaves it to the default.
 */
package events;

public interface EventEmitterHost {

    void invokeDefaultOnBackPressed();
}
