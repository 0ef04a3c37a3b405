/*
 * Quirks by their class.
 */
package quirks;

import java.util.HashMap;
import java.util.Map;

public class ServiceContainer {
    public final Map<Class<?>, Object> quirks = new HashMap<>();

    /**
     * Lookup is by exact class key, so asking for a superclass or interface gives null.
     */
    public Object get(Class<?> type) {
        return quirks.get(type);
    }
}
