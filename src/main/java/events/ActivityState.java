/*
 * Whether an activity is in use.
 */
package events;

public enum ActivityState {
    ACTIVE,
    INACTIVE
}
