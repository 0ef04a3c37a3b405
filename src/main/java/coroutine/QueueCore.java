/*
 * One fixed-size ring of a LockFreeQueue. STATE packs the head index (bits 0 to 29), the tail
 * index (bits 30 to 59), FROZEN (bit 60) and CLOSED (bit 61). addLast answers 0 when added, 1 when
 * the ring is full or frozen (the queue must move to next()), and 2 when closed; removeFirstOrNull
 * answers FROZEN once the ring is frozen. next() freezes the ring and gives its one successor: a
 * ring of twice the size (when full) holding the same elements, closed if this one was. Each
 * change is made under the ring's lock; size reads STATE without it.
 */
package coroutine;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class QueueCore {
    public static final Object FROZEN = new Object();
    public static final AtomicLongFieldUpdater<QueueCore> STATE = AtomicLongFieldUpdater.newUpdater(QueueCore.class, "state");

    private static final int MASK = 0x3fffffff;
    private static final long FROZEN_BIT = 1L << 60;
    private static final long CLOSED_BIT = 1L << 61;

    private volatile long state;
    private final Object[] ring;
    private final boolean singleConsumer;
    private QueueCore next;

    public QueueCore(int capacity, boolean singleConsumer) {
        this.ring = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    private static int head(long state) {
        return (int) (state & MASK);
    }

    private static int tail(long state) {
        return (int) ((state >> 30) & MASK);
    }

    private static long withIndexes(long state, int head, int tail) {
        return (state & (FROZEN_BIT | CLOSED_BIT)) | ((long) (tail & MASK) << 30) | (head & MASK);
    }

    public synchronized int addLast(Object element) {
        long state = this.state;
        if ((state & CLOSED_BIT) != 0) {
            return 2;
        }
        int head = head(state);
        int tail = tail(state);
        if ((state & FROZEN_BIT) != 0 || ((tail - head) & MASK) >= ring.length) {
            STATE.set(this, state | FROZEN_BIT);
            return 1;
        }
        ring[tail % ring.length] = element;
        STATE.set(this, withIndexes(state, head, tail + 1));
        return 0;
    }

    public synchronized Object removeFirstOrNull() {
        long state = this.state;
        if ((state & FROZEN_BIT) != 0) {
            return FROZEN;
        }
        int head = head(state);
        if (head == tail(state)) {
            return null;
        }
        Object element = ring[head % ring.length];
        ring[head % ring.length] = null;
        STATE.set(this, withIndexes(state, head + 1, tail(state)));
        return element;
    }

    public synchronized boolean close() {
        long state = this.state;
        if ((state & CLOSED_BIT) != 0) {
            return true;
        }
        if ((state & FROZEN_BIT) != 0) {
            return false;
        }
        STATE.set(this, state | CLOSED_BIT);
        return true;
    }

    public synchronized QueueCore next() {
        long state = this.state | FROZEN_BIT;
        STATE.set(this, state);
        if (next == null) {
            int head = head(state);
            int tail = tail(state);
            int size = (tail - head) & MASK;
            QueueCore copy = new QueueCore(size >= ring.length ? ring.length * 2 : ring.length, singleConsumer);
            for (int i = 0; i < size; i++) {
                copy.ring[i] = ring[(head + i) % ring.length];
            }
            copy.state = ((long) size << 30) | (state & CLOSED_BIT);
            next = copy;
        }
        return next;
    }
}
