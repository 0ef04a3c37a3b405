/*
 * Measurement helpers: createEvent makes an event, refusing one with no name.
 */
package measurement;

import android.os.Bundle;

public class MeasurementUtils {
    public EventParcel createEvent(String name, Bundle params, String origin, long timestamp, boolean checked) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Invalid event name");
        }
        return new EventParcel(name, params == null ? new Bundle() : params, origin, timestamp);
    }
}
