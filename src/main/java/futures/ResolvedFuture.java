/*
 * A future whose completer is itself: listeners run once it is done.
 */
package futures;

import concurrent.PendingResult;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResolvedFuture extends FutureCompleter implements PendingResult {
    private final List<Object[]> listeners = new ArrayList<>();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The done check and the queueing share this lock with the copy in completed, so a
        // listener is either queued before completion or run at once below.
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        // The future is already done, so the listener runs on its executor right away.
        executor.execute(listener);
    }

    @Override
    protected void completed() {
        List<Object[]> waiting;
        synchronized (this) {
            // The list is cleared as it is copied, so each queued listener runs only once.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }
}
