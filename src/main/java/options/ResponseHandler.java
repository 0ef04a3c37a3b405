/*
 * Options by key, such as the applier of a component's state under STATE_APPLIER.
 */
package options;

import framework.OptionSource;

import java.util.HashMap;
import java.util.Map;

public final class ResponseHandler implements OptionSource {
    public static final String STATE_APPLIER = "stateApplier";
    public final Map<Object, Object> options = new HashMap<>();

    @Override
    public Object retrieveOption(Object key) {
        return options.get(key);
    }
}
