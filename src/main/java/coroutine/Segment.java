/*
 * Node of a lock-free list of segments, each with a fixed number of slots. Once every slot has
 * been cleaned, the segment counts as removed, unless it is the last one, and unlinks itself.
 */
package coroutine;

import java.util.concurrent.atomic.AtomicInteger;

public class Segment extends LockFreeLinkedListNode {
    public final long id;
    public final int slots;
    private final AtomicInteger cleaned = new AtomicInteger();

    public Segment(long id, Segment prev, int slots) {
        super(prev);
        this.id = id;
        this.slots = slots;
    }

    @Override
    public boolean isRemoved() {
        return cleaned.get() == slots && getNext() != null;
    }

    public final void onSlotCleaned() {
        if (cleaned.incrementAndGet() == slots) {
            remove();
        }
    }
}
