/*
 * A one-based binary heap of timeout nodes, earliest timeoutAt first; each node knows its slot.
 */
package heap;

import timeout.TimeoutNode;

public class PriorityHeap {
    public int size;
    public Object[] elements = new TimeoutNode[8];

    /** Places the node at the slot, or above it while its parent times out later. */
    public void siftUp(int slot, TimeoutNode node) {
        TimeoutNode[] nodes = (TimeoutNode[]) elements;
        while (slot > 1) {
            TimeoutNode parent = nodes[slot / 2];
            if (parent.timeoutAt - node.timeoutAt <= 0) {
                break;
            }
            place(nodes, slot, parent);
            slot /= 2;
        }
        place(nodes, slot, node);
    }

    /** Takes the node out; the last node fills its slot and moves down or up to its place. */
    public void remove(TimeoutNode node) {
        TimeoutNode[] nodes = (TimeoutNode[]) elements;
        int slot = node.index;
        TimeoutNode last = nodes[size];
        nodes[size--] = null;
        node.index = 0;
        if (last == node) {
            return;
        }
        while (slot * 2 <= size) {
            int child = slot * 2;
            if (child < size && nodes[child + 1].timeoutAt - nodes[child].timeoutAt < 0) {
                child++;
            }
            if (last.timeoutAt - nodes[child].timeoutAt <= 0) {
                break;
            }
            place(nodes, slot, nodes[child]);
            slot = child;
        }
        siftUp(slot, last);
    }

    private static void place(TimeoutNode[] nodes, int slot, TimeoutNode node) {
        nodes[slot] = node;
        node.index = slot;
    }
}
