/*
 * Keeps one shared queue capped at 20 entries; push makes room by evicting from the head when the
 * queue is full.
 */
package app.queue;

import java.util.concurrent.ArrayBlockingQueue;

public final class BoundedQueue {
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(20);
    public static final BoundedQueue instance = new BoundedQueue();
    public static final boolean ENABLED = true;

    // Makes room by dropping the oldest entries, giving up after a few attempts.
    public final void push(Entry entry) {
        if (ENABLED) {
            int triesLeft = 5;
            ArrayBlockingQueue queue = this.queue;
            while (true) {
                // At most six offers around five polls; once triesLeft hits 0 a failed offer just
                // returns, dropping the entry.
                if (queue.offer(entry) || triesLeft <= 0) {
                    return;
                }
                queue.poll();
                triesLeft--;
            }
        }
    }

    @Override
    public final String toString() {
        return this.queue.toString();
    }
}
