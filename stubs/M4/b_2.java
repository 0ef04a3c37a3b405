/*
 * Stand-in for the AWS SDK's HTTP response under a shrunk name: r its headers.
 */
package M4;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Headers r = new Headers();

    public static final class Headers {
        public final Map<String, String> values = new HashMap<>();

        public Object N(String name) {
            return values.get(name);
        }
    }
}
