/*
 * Waits for the result of a session update and then completes the promise.
 */
package support;

import futures.FutureCompleter;

public class SessionResultListener {
    public final CameraToggleControl toggle;
    public final long sessionId;
    public final FutureCompleter promise;

    public SessionResultListener(CameraToggleControl toggle, long sessionId, FutureCompleter promise) {
        this.toggle = toggle;
        this.sessionId = sessionId;
        this.promise = promise;
    }

    public void onResult(long resultSessionId) {
        if (resultSessionId >= sessionId) {
            promise.set(null);
            toggle.control.removeResultListener(this);
        }
    }
}
