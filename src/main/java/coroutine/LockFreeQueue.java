/*
 * Runnable queue that forwards each operation to the QueueCore held in _cur$volatile, starting
 * with a capacity-8 core. A call the core cannot serve (addLast answers 1, removeFirstOrNull
 * answers FROZEN, or close answers false) makes the queue install curr.next() with a
 * compare-and-set and retry. A failed CAS means another thread already replaced the core, so the
 * loop simply rereads it.
 */
package coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {

    public static final AtomicReferenceFieldUpdater<LockFreeQueue, Object> stateUpdater;
    private volatile Object _cur$volatile = new QueueCore(8, false);

    public final boolean addTask(Runnable e) {
        QueueCore curr;
        do {
            curr = (QueueCore) _cur$volatile;
            switch (curr.addLast(e)) {
                case 0:
                    return true;
                case 1:
                    QueueCore next = curr.next();
                    stateUpdater.compareAndSet(this, curr, next);
                    break;
                // An addLast answer of 2 ends addTask with false and no retry.
                case 2:
                    return false;
            }
        } while (true);
    }

    public final void close() {
        QueueCore curr;
        QueueCore next;
        while (true) {
            curr = (QueueCore) _cur$volatile;
            if (curr.close()) {
                return;
            }
            next = curr.next();
            stateUpdater.compareAndSet(this, curr, next);
        }
    }

    public final int size() {
        QueueCore curr = (QueueCore) _cur$volatile;
        // Example: head 5 and tail 12 give 7. After wrap-around, head 0x3ffffffe and tail 2 give
        // (2 - 0x3ffffffe) masked to 30 bits, which is 4.
        long state = QueueCore.STATE.get(curr);
        // Head index sits in the low 30 bits, tail index in the next 30 bits.
        return 0x3fffffff & ((int) ((state & 0xfffffffc0000000L) >> 30) - (int) (state & 0x3fffffffL));
    }

    public final Object removeFirstOrNull() {
        Object result;
        QueueCore curr, next;
        while (true) {
            curr = (QueueCore) _cur$volatile;
            result = curr.removeFirstOrNull();
            if (result != QueueCore.FROZEN) {
                return result;
            }
            next = curr.next();
            stateUpdater.compareAndSet(this, curr, next);
        }
    }

    static {
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
                LockFreeQueue.class, Object.class, "_cur$volatile");
    }
}
