/*
 * The views under each pointer, by pointer key, and the key of the current pointer.
 */
package events;

import java.util.HashMap;
import java.util.List;

public class PointerTracker {
    public final HashMap<Object, List<Object>> targets = new HashMap<>();
    public Object currentKey;
}
