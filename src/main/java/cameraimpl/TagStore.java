/*
 * Tags of a capture session by name.
 */
package cameraimpl;

import java.util.HashMap;
import java.util.Map;

public class TagStore {
    public final Map<String, Object> tags = new HashMap<>();
}
