/*
 * Node of a lock-free doubly linked list whose next and prev links are read and swapped through
 * atomic field updaters. A next link holding ListMarkers.CLOSED reads as no successor. remove()
 * unlinks a node by joining its nearest live predecessor to its nearest live successor, and
 * retries when either end is removed meanwhile. A node whose next is closed or unset is never
 * unlinked.
 */
package coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public abstract class LockFreeLinkedListNode {

    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeLinkedListNode(Segment prev) {
        this._prev$volatile = prev;
    }

    /**
     * A null prev ends the backward walk in remove() and is kept when a later removal relinks this
     * node.
     */
    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeLinkedListNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == ListMarkers.CLOSED) {
            return null;
        }
        LockFreeLinkedListNode node = (LockFreeLinkedListNode) obj;
        return node;
    }

    public abstract boolean isRemoved();

    // Unlinks this node, skipping neighbours that are removed as well.
    public final void remove() {
        Object obj;
        LockFreeLinkedListNode newPrev;
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LockFreeLinkedListNode firstPrev = (LockFreeLinkedListNode) prevUpdater.get(this);
            LockFreeLinkedListNode prev = firstPrev;
            // Walks back past removed nodes and stops at null, so prev can end up null.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeLinkedListNode) prevUpdater.get(prev);
            }
            LockFreeLinkedListNode next = getNext();
            Intrinsics.checkNotNull(next);
            // Walks forward past removed nodes but stops at a node with no successor, so next may
            // itself be removed when it is the last node.
            while (next.isRemoved()) {
                LockFreeLinkedListNode nextNext = next.getNext();
                if (nextNext == null) {
                    break;
                }
                next = nextNext;
            }

            while (true) {
                obj = prevUpdater.get(next);
                // A next whose prev was cleared keeps null instead of gaining a back link.
                if (obj == null) {
                    newPrev = null;
                } else {
                    newPrev = prev;
                }
                do {
                    if (prevUpdater.compareAndSet(next, obj, newPrev)) {
                        if (prev != null) {
                            nextUpdater.set(prev, next);
                        }
                        // Retries when an end point was removed during the splice, unless that end
                        // has no successor, since remove() never unlinks such a node.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == obj);
            }
        }
    }
}
