/*
 * The detector's telemetry logger: its latency samples waiting by event, and its session tag.
 */
package facestats;

import java.util.HashMap;
import telemetry.EventLogger;

public class FaceLogger extends EventLogger {
    public final HashMap<Object, Object> pendingAggregates = new HashMap<>();

    public String getSessionTag() {
        return getSource();
    }
}
