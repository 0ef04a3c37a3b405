/*
 * Stand-in for WorkManager's foreground updater under a shrunk name: c its work specs, b its
 * foreground processor.
 */
package j3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class p_2 {
    public final Specs c = new Specs();
    public final h3.a_2 b;

    public p_2(h3.a_2 b) {
        this.b = b;
    }

    public static final class Specs {
        public final Map<String, i3.q_2> specs = new ConcurrentHashMap<>();

        public i3.q_2 j(String id) {
            return specs.get(id);
        }
    }
}
