/*
 * A load request's callback with the executor it runs on; equal by request.
 */
package app.holder;

import app.appset.LoadRequest;
import java.util.concurrent.Executor;

public class CallbackEntry {
    public final LoadRequest request;
    public final Executor executor;

    public CallbackEntry(LoadRequest request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && ((CallbackEntry) other).request == request;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(request);
    }
}
