/*
 * Logs telemetry events: the latency samples waiting by event type, and the events logged.
 */
package telemetry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventLogger {
    public final Map<EventType, SampleMultimap> pendingSamples = new ConcurrentHashMap<>();
    public final List<Object[]> logged = new CopyOnWriteArrayList<>();

    public String getSource() {
        return "camera";
    }

    /** The sample at the percentile of sorted samples. */
    public static long percentile(List<Object> sorted, double percent) {
        int index = (int) Math.ceil(sorted.size() * percent / 100.0) - 1;
        return (Long) sorted.get(Math.max(0, index));
    }
}
