/*
 * Runs queued tasks on its dispatcher with a bounded number of workers.
 */
package dispatch;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BoundedDispatcher {
    /**
     * Updates runningWorkers atomically; the field must stay a volatile int for this updater to
     * work.
     */
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");

    public final Executor dispatcher;
    public final Object workerAllocationLock = new Object();
    /**
     * Concurrent queue, so tasks can be added and taken from many threads without holding the
     * lock.
     */
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public volatile int runningWorkers;

    public BoundedDispatcher(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Takes the oldest task, or null when the queue is empty.
     */
    public Runnable nextTask() {
        return queue.poll();
    }
}
