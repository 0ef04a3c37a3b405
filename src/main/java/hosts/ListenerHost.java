/*
 * Holds its listeners.
 */
package hosts;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerHost {
    /**
     * Copy-on-write, so the list can be iterated while listeners are added or removed.
     */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
