/*
 * A recorded messaging event.
 */
package records;

public class EventRecord {
}
