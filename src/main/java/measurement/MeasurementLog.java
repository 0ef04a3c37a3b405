/*
 * The measurement log, by level: each level keeps its lines.
 */
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike Logger, these levels carry no name, only their lines.
 */
public class MeasurementLog {
    public final Level error = new Level();
    public final Level info = new Level();
    public final Level debug = new Level();

    public static final class Level {
        public final List<String> lines = new CopyOnWriteArrayList<>();

        public void log(String message) {
            lines.add(message);
        }

        /**
         * The value goes after the message, so logValue(3, "count") adds "count: 3".
         */
        public void logValue(Object value, String message) {
            lines.add(message + ": " + value);
        }
    }
}
