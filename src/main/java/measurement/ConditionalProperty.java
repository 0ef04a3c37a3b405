/*
 * A user property set once a trigger event comes: the app, origin, property, when made, whether
 * active, trigger event and its timeout, time to live and the event logged when it expires.
 */
package measurement;

public class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserProperty userProperty;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final long triggerTimeout;
    public final long timeToLive;
    public final EventParcel expiredEvent;

    public ConditionalProperty(String appId, String origin, UserProperty userProperty, long creationTimestamp, boolean active,
            String triggerEventName, Object timedOutEvent, long triggerTimeout, Object triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userProperty = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
