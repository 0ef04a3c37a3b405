/*
 * The values of one key of a multimap, as a random-access list.
 */
package telemetry;

import collect.WrappedList;
import java.util.List;
import java.util.RandomAccess;

public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(Object multimap, Object key, List<Object> delegate, Object ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
