/*
 * Says whether an event goes to a view.
 */
package events;

public interface EventFilter {
    boolean shouldDispatchEvent(int viewTag, String eventName);
}
