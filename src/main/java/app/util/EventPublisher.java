/*
 * Forwards events to a delegate sink once a guard against a set of declared event types passes.
 */
package app.util;

import app.errors.CodedException;
import app.events.EventSink;
import app.events.PublishedEvent;

import java.util.Set;

public final class EventPublisher implements EventSink {

    // The event types that may be published.
    public final Set<Class<?>> declaredEvents;

    // The destination where published events are forwarded.
    public final EventSink delegate;

    public EventPublisher(Set<Class<?>> declaredEvents, EventSink delegate) {
        this.declaredEvents = declaredEvents;
        this.delegate = delegate;
    }

    @Override
    public final void publish(PublishedEvent event) {
        // The guard tests whether the event's own type is in declaredEvents; if it is absent,
        // CodedException with code 19 is thrown and the delegate never sees the event.
        if(!this.declaredEvents.contains(event.type))
                throw new CodedException("Attempting to publish an undeclared event " + event + ".", 19);

        this.delegate.publish(event);
    }
}
