/*
 * An event to publish: its type and its payload.
 */
package app.events;

public final class PublishedEvent {
    public final Class<?> type;
    public final Object payload;

    public PublishedEvent(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "Event{type: " + type + ", payload: " + payload + "}";
    }
}
