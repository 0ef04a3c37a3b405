/*
 * A result to come: listeners run, on their executors, once it is done.
 */
package concurrent;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
