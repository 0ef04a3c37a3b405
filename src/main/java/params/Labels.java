/*
 * The label of each parameter key: its name unless one was set.
 */
package params;

import keys.ParamKey;

import java.util.HashMap;
import java.util.Map;

public final class Labels {
    public static final Labels INSTANCE = new Labels();
    public final Map<ParamKey, String> labels = new HashMap<>();

    public Object get(ParamKey key) {
        return labels.getOrDefault(key, key.name);
    }
}
