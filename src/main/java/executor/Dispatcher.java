/*
 * Runs tasks one after another on a backing executor: each task, when done, drains the next.
 */
package executor;

import app.tasks.TaskRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class Dispatcher implements Executor {
    public final Object lock = new Object();
    private final Executor backing;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public Dispatcher(Executor backing) {
        this.backing = backing;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new TaskRunnable(17, command, this, false));
            if (active == null) {
                drain();
            }
        }
    }

    /** Hands the next task to the backing executor; the caller holds lock. */
    public void drain() {
        active = tasks.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
