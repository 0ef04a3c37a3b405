/*
 * The encoder of an event record.
 */
package messaging.work;

public final class EventRecordEncoder {
    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();
}
