/*
 * Takes events to hand on to their subscribers.
 */
package app.events;

public interface EventSink {
    void publish(PublishedEvent event);
}
