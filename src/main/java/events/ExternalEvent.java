/*
 * An event that comes from outside the app.
 */
package events;

public interface ExternalEvent extends Event {
}
