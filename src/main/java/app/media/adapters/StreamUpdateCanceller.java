/*
 * Run when a stream update is cancelled: marks it cancelled and takes its callback off the session.
 */
package app.media.adapters;

import cameraimpl.SessionConfigHolder;
import java.util.concurrent.atomic.AtomicBoolean;
import video.StreamUpdateCallback;

public class StreamUpdateCanceller implements Runnable {
    public final AtomicBoolean cancelled;
    public final SessionConfigHolder holder;
    public final StreamUpdateCallback callback;
    public final int kind;

    public StreamUpdateCanceller(AtomicBoolean cancelled, SessionConfigHolder holder, StreamUpdateCallback callback, int kind) {
        this.cancelled = cancelled;
        this.holder = holder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
        holder.builder.removeCallback(callback);
    }
}
