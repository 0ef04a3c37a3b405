/*
 * A timeout waiting in the watchdog's queue. The queue, its lock and condition, and the sentinel head
 * that marks a running watchdog are shared by all nodes.
 */
package timeout;

import heap.PriorityHeap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty queue before it stops. */
    public static final long idleTimeoutMillis = 60_000L;
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static final PriorityHeap queue = new PriorityHeap();
    public static TimeoutNode head;

    /** The System.nanoTime at which the node times out. */
    public long timeoutAt;
    /** The node's slot in the queue, 0 when it is not queued. */
    public int index;
    /** 2 once the watchdog has taken the node as timed out. */
    public int state;
    /** The System.nanoTime of the node's deadline, when it has one. */
    public long deadline;

    public long deadlineNanoTime() {
        return deadline;
    }

    /** Runs on the watchdog thread once the node has timed out. */
    protected void timedOut() {
    }
}
