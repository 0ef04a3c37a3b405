/*
 * Properties of a request by name.
 */
package props;

import java.util.HashMap;
import java.util.Map;

public class PropertyBag {
    public final Map<String, Object> values = new HashMap<>();
}
