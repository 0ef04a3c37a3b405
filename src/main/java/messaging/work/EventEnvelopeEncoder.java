/*
 * The encoder of an event envelope.
 */
package messaging.work;

public final class EventEnvelopeEncoder {
    public static final EventEnvelopeEncoder INSTANCE = new EventEnvelopeEncoder();
}
