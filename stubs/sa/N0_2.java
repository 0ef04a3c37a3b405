/*
 * Stand-in for the measurement service client under a shrunk name (not rebuilt): Y its service, A0
 * restarts its idle timer, d its logger and h0 its result sender.
 */
package sa;

import java.util.ArrayList;
import java.util.List;

public class N0_2 {
    public A_2 Y;
    public int idleRestarts;
    public final Log log = new Log();
    public final Results results = new Results();

    public void A0() {
        idleRestarts++;
    }

    public Log d() {
        return log;
    }

    public Results h0() {
        return results;
    }

    public static final class Log {
        public final Level A0 = new Level();
    }

    public static final class Level {
        public final List<String> lines = new ArrayList<>();

        public void c(String message, Object a, Object b) {
            lines.add(message + " " + a + " " + b);
        }

        public void d(String message, Object a, Object b, Object c) {
            lines.add(message + " " + a + " " + b + " " + c);
        }
    }

    public static final class Results {
        public final List<Object> sent = new ArrayList<>();

        public void G0(com.google.android.gms.internal.measurement.S_2 callback, List properties) {
            sent.add(properties);
        }
    }
}
