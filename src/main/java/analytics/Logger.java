/*
 * A measurement log, by level: each level keeps its lines.
 */
package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Five separate levels, each with its own list of lines, so a message is stored only under the
 * level it was logged on.
 */
public class Logger {
    public final Level error = new Level("E");
    public final Level warning = new Level("W");
    public final Level info = new Level("I");
    public final Level debug = new Level("D");
    public final Level verbose = new Level("V");

    public static final class Level {
        public final String name;
        /**
         * CopyOnWriteArrayList lets threads log and read lines at the same time; each add copies
         * the whole list.
         */
        public final List<String> lines = new CopyOnWriteArrayList<>();

        public Level(String name) {
            this.name = name;
        }

        public void log(String message) {
            lines.add(message);
        }

        /**
         * Stores "message: value", with a null value shown as "null"; e.g. logValue(5, "Count")
         * stores "Count: 5".
         */
        public void logValue(Object value, String message) {
            lines.add(message + ": " + value);
        }

        /**
         * Stores the two values comma-separated, e.g. "Sent: 3, 4".
         */
        public void logValues(String message, Object first, Object second) {
            lines.add(message + ": " + first + ", " + second);
        }
    }
}
