/*
 * The tags open in an XML writer, innermost last.
 */
package collections;

import java.util.ArrayDeque;

public class NodeQueue<T> extends ArrayDeque<T> {
    public T removeLastOrNull() {
        return pollLast();
    }
}
