/*
 * An event with the object it is about.
 */
package events;

public interface Event {

    Object getTarget();
}
