/*
 * The works running, by id.
 */
package work;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps runners by work id; findRunner gives null for an unknown id and takes no lock itself.
 */
public class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, WorkRunner> runners = new HashMap<>();

    public WorkRunner findRunner(String id) {
        return runners.get(id);
    }
}
