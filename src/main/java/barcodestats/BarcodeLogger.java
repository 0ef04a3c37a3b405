/*
 * The detector's telemetry logger: its latency samples waiting by event, and its session tag.
 */
package barcodestats;

import java.util.HashMap;
import telemetry.EventLogger;

public class BarcodeLogger extends EventLogger {
    public final HashMap<Object, Object> pendingAggregates = new HashMap<>();

    public String getSessionTag() {
        return getSource();
    }
}
