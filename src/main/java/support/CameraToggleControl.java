/*
 * A camera control toggle (such as the torch): its control, whether it is on, whether the camera is
 * active, and the listener waiting for the session to take the change.
 */
package support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraToggleControl {
    public final Control control = new Control();
    public boolean enabled;
    public boolean active;
    public SessionResultListener resultListener;

    /** The camera's session: each update gets a new id, and its listeners hear the results. */
    public static final class Control {
        public final List<SessionResultListener> listeners = new CopyOnWriteArrayList<>();
        public long sessionId;

        public long updateSession() {
            return ++sessionId;
        }

        public void addResultListener(SessionResultListener listener) {
            listeners.add(listener);
        }

        public void removeResultListener(SessionResultListener listener) {
            listeners.remove(listener);
        }

        /** A result of the session of that id: the listeners waiting for it complete. */
        public void onResult(long sessionId) {
            for (SessionResultListener listener : listeners) {
                listener.onResult(sessionId);
            }
        }
    }
}
