/*
 * An event about an activity, with the activity's configuration.
 */
package events;

public interface ActivityAdapter extends Event {

    Config getConfig();

    interface Config {
        ActivityState getActivityState();
    }
}
