/*
 * A list that doesn't change.
 */
package collect;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only list over a copy of the given items.
 */
public class ImmutableSequence<T> extends AbstractList<T> {
    private final List<T> items;

    public ImmutableSequence(List<T> items) {
        // List.copyOf throws NullPointerException if the list or any item is null.
        this.items = List.copyOf(items);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
