/*
 * Receives the result of an activity-result launch, as its contract reads it.
 */
package app.activity.result;

public interface ResultCallback {
    void onActivityResult(Object result);
}
