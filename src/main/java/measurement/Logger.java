/*
 * One level of the measurement log: its lines, each as the code built it.
 */
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Logger {
    public final String name;
    /**
     * CopyOnWriteArrayList lets lines be added and read from different threads without outside
     * locking.
     */
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public Logger(String name) {
        this.name = name;
    }

    public void log(String message) {
        lines.add(message);
    }

    /**
     * The value goes after the message, so logArg(5, "source") adds "source: 5".
     */
    public void logArg(Object value, String message) {
        lines.add(message + ": " + value);
    }

    /**
     * Each value follows a space after the colon, so logArgs("ids", 1, 2) adds "ids: 1 2", and
     * with no values the line is just "ids:".
     */
    public void logArgs(String message, Object... values) {
        StringBuilder line = new StringBuilder(message).append(':');
        for (Object value : values) {
            line.append(' ').append(value);
        }
        lines.add(line.toString());
    }
}
