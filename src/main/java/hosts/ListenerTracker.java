/*
 * The listener that is active, its target, and the call waiting for it.
 */
package hosts;

import calls.PendingCall;
import listeners.Listener;

public class ListenerTracker {
    public Listener activeListener;
    public Object activeTarget;
    public PendingCall pendingCall;
}
