/*
 * Completes a future once, with a value or a failure, or cancels it; listeners added for
 * cancellation run, on their executors, if it is cancelled.
 */
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FutureCompleter {
    public Object value;
    public Throwable failure;
    public boolean done;
    public boolean cancelled;
    private final List<Object[]> cancellationListeners = new ArrayList<>();

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        completed();
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        completed();
        return true;
    }

    public boolean cancel() {
        List<Object[]> listeners;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            cancelled = true;
            listeners = new ArrayList<>(cancellationListeners);
        }
        for (Object[] listener : listeners) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        completed();
        return true;
    }

    public synchronized void addCancellationListener(Runnable listener, Executor executor) {
        cancellationListeners.add(new Object[] {listener, executor});
    }

    /** Called once the future is done; a future that others wait on tells them. */
    protected void completed() {
    }
}
