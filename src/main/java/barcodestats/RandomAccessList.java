/*
 * The samples of one key, as a random-access list.
 */
package barcodestats;

import java.util.List;
import telemetry.RandomAccessWrappedList;

public class RandomAccessList extends RandomAccessWrappedList {
    public RandomAccessList(Object multimap, Object key, List<Object> delegate, Object ancestor) {
        super(multimap, key, delegate, ancestor);
    }
}
