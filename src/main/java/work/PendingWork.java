/*
 * Work to come: continuations and listeners run on their executors once it is done.
 */
package work;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * complete and whenDone share waiting under this object's monitor. Actions registered before
 * completion are queued and later run by complete. Actions registered after completion run at once
 * on the registering thread. continueWith and addListener only wrap their work in a hop to the
 * given executor.
 */
public class PendingWork {
    public boolean done;
    public Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    public void complete(Object result) {
        List<Runnable> ready;
        synchronized (this) {
            done = true;
            this.result = result;
            // The queue is copied and cleared under the lock and run outside it, so no action runs
            // while the monitor is held.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        ready.forEach(Runnable::run);
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!done) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    /** The work that the callback's result makes, once this one is done. */
    public PendingWork continueWith(Executor executor, Callable<Object> callback) {
        PendingWork next = new PendingWork();
        whenDone(() -> executor.execute(() -> {
            try {
                // A thrown exception becomes next's result, so next completes whether the callback
                // succeeds or fails.
                next.complete(callback.call());
            } catch (Exception e) {
                next.complete(e);
            }
        }));
        return next;
    }

    public void addListener(Executor executor, Runnable listener) {
        whenDone(() -> executor.execute(listener));
    }
}
