/*
 * Gives the components registered by type, and the sets of components registered under a key.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    public final Map<Class<?>, Object> components = new HashMap<>();
    public final Map<Class<?>, Set<Object>> sets = new HashMap<>();

    public Object get(Class<?> type) {
        return components.get(type);
    }

    public Set<Object> setOf(ComponentKey key) {
        return sets.getOrDefault(key.type, Collections.emptySet());
    }
}
