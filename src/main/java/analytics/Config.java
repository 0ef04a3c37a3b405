/*
 * The measurement configuration: whether it runs in the service, and its flags.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

public class Config {
    public boolean serviceSide;
    public final Map<Flag, Object> overrides = new HashMap<>();

    public boolean isServiceSide() {
        return serviceSide;
    }

    public boolean isEnabled(String app, Flag flag) {
        return (Boolean) flag.get(overrides.get(flag));
    }
}
