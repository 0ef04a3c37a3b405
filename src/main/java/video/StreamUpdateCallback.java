/*
 * Completes the stream update's future once the session's first frame with the update arrives,
 * unless cancelled.
 */
package video;

import cameraimpl.SessionConfigHolder;
import futures.FutureCompleter;
import java.util.concurrent.atomic.AtomicBoolean;

public class StreamUpdateCallback {
    public final AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final SessionConfigHolder holder;

    public StreamUpdateCallback(AtomicBoolean cancelled, FutureCompleter completer, SessionConfigHolder holder) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.holder = holder;
    }

    public void onCaptureCompleted() {
        if (!cancelled.get()) {
            completer.set(null);
            holder.builder.removeCallback(this);
        }
    }
}
