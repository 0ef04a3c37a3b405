/*
 * A table of values by key.
 */
package values;

import java.util.HashMap;
import java.util.Map;

public class ValueTable {
    public final Map<Object, Object> entries = new HashMap<>();
}
