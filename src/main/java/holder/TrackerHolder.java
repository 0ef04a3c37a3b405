/*
 * Holds the lifecycle tracker.
 */
package holder;

public class TrackerHolder {
    public final Object tracker;

    public TrackerHolder(Object tracker) {
        this.tracker = tracker;
    }
}
