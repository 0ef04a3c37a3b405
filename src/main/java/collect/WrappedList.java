/*
 * The values of one key of a multimap, as a list.
 */
package collect;

import java.util.AbstractList;
import java.util.List;

/**
 * Presents one key's values as a read-only list by forwarding get and size to the delegate.
 */
public class WrappedList extends AbstractList<Object> {
    public final Object multimap;
    public final Object key;
    public final List<Object> delegate;

    public WrappedList(Object multimap, Object key, List<Object> delegate, Object ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        // Reads go straight to the delegate, so its later changes show here and a bad index throws
        // from it.
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
