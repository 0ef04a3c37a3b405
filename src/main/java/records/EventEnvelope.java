/*
 * The envelope that messaging events are sent in.
 */
package records;

public class EventEnvelope {
}
