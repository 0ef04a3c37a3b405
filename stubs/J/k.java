/*
 * Stand-in for WorkManager's serial task executor under a shrunk name: it runs tasks one after another
 * on the executor it wraps.
 */
package J;

import java.util.concurrent.Executor;

public class k implements Executor {
    private final java.util.ArrayDeque<Runnable> tasks = new java.util.ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public k(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                next();
            }
        });
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
