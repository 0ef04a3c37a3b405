/*
 * The app went to the background: when, and the time elapsed then.
 */
package analytics;

import holder.TrackerHolder;

public class BackgroundEvent {
    public final TrackerHolder owner;
    public final long timestamp;
    public final long elapsed;

    public BackgroundEvent(TrackerHolder owner, long timestamp, long elapsed) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }
}
