/*
 * The timer callback that ends a session; cancelled once the app goes to the background.
 */
package analytics;

public class SessionCallback {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
