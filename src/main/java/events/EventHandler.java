/*
 * Handles the events it subscribed to.
 */
package events;

public interface EventHandler {
    void onEvent(Event event);
}
