/*
 * Values by key, set and read by the code that carries them along.
 */
package attributes;

import java.util.HashMap;
import java.util.Map;

public class Attributes {
    private final Map<Object, Object> values = new HashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    /** The value of the key in the attributes. */
    public static Object get(Attributes attributes, Object key) {
        return attributes.get(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
