/*
 * The event type that an EventPublisher must have among its declared events to publish.
 */
package app.eventtypes;

public final class TrackedEvent {
}
