/*
 * Tests LockFreeQueue and Segment. The queue keeps first-in, first-out order while it grows,
 * refuses new tasks once closed, and still gives up every task queued before the close. A segment
 * unlinks itself from its neighbours once enough slots are cleaned, unless it is the last segment.
 * The test links segments through the node's nextUpdater, so the chain exists without a queue.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockFreeStructuresTest {
    private static Runnable task(StringBuilder log, int i) {
        return () -> log.append(i).append(' ');
    }

    @Test
    public void queueKeepsOrderAcrossGrowthAndRefusesTasksOnceClosed() {
        LockFreeQueue queue = new LockFreeQueue();
        StringBuilder log = new StringBuilder();
        // Twenty tasks outgrow the first ring of eight twice.
        for (int i = 0; i < 20; i++) {
            assertTrue(queue.addTask(task(log, i)));
        }
        assertEquals(20, queue.size());
        for (int i = 0; i < 5; i++) {
            ((Runnable) queue.removeFirstOrNull()).run();
        }
        assertEquals(15, queue.size());
        // The 15 tasks still queued stay removable after close, so the log shows 0 to 19 with no
        // 99.
        queue.close();
        assertFalse(queue.addTask(task(log, 99)));
        Object next;
        while ((next = queue.removeFirstOrNull()) != null) {
            ((Runnable) next).run();
        }
        assertEquals("0 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 ", log.toString());
        assertEquals(0, queue.size());
    }

    @Test
    public void cleanedSegmentsUnlinkThemselvesButTheLastStays() {
        // The third argument differs: middle, built with 2, stays linked after one onSlotCleaned
        // and is removed after the second, while last is built with 1.
        Segment first = new Segment(0, null, 2);
        Segment middle = new Segment(1, first, 2);
        Segment last = new Segment(2, middle, 1);
        LockFreeLinkedListNode.nextUpdater.set(first, middle);
        LockFreeLinkedListNode.nextUpdater.set(middle, last);
        middle.onSlotCleaned();
        assertSame(middle, first.getNext());
        middle.onSlotCleaned();
        assertTrue(middle.isRemoved());
        assertSame(last, first.getNext());
        // Removing middle also points last's prev back at first, so the chain stays whole in both
        // directions.
        assertSame(first, LockFreeLinkedListNode.prevUpdater.get(last));

        // The last segment, fully cleaned, has no successor: it stays linked.
        last.onSlotCleaned();
        assertFalse(last.isRemoved());
        assertSame(last, first.getNext());
        // A next of ListMarkers.CLOSED reads as no successor: getNext returns null.
        LockFreeLinkedListNode.nextUpdater.set(last, ListMarkers.CLOSED);
        assertNull(last.getNext());
    }
}
