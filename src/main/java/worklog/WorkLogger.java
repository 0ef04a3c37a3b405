/*
 * WorkManager's log: lines at or above the minimum level (4 info).
 */
package worklog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared instance collects lines prefixed by a level letter; only debug checks minimumLevel,
 * and no method records the tag.
 */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    public int minimumLevel = 4;
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // At the default of 4, debug lines are dropped; minimumLevel must be 3 or lower to keep
        // them.
        if (minimumLevel <= 3) {
            lines.add("D " + message);
        }
    }

    public void warn(String tag, String message) {
        lines.add("W " + message);
    }

    public void error(String tag, String message, Throwable error) {
        lines.add("E " + message);
    }
}
