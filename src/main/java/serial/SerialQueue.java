/*
 * Runs tasks one after another on an executor: scheduleNext starts the next waiting one.
 */
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Hands queued tasks to the executor one at a time: execute starts a task only when none is
 * active, and the next one starts only when scheduleNext is called again.
 */
public class SerialQueue {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void execute(Runnable task) {
        tasks.add(new com.swmansion.reanimated.DispatchRunnable(this, 25, task));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // Polling an empty queue gives null, which clears active so that the next execute starts
        // its task at once.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
