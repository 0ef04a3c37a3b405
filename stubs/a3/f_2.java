/*
 * Stand-in for WorkManager's processor under a shrunk name: g moves a work to the foreground with
 * its info, kept in foreground.
 */
package a3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class f_2 implements h3.a_2 {
    public final Map<String, Z2.i_2> foreground = new ConcurrentHashMap<>();

    public void g(String id, Z2.i_2 info) {
        foreground.put(id, info);
    }
}
