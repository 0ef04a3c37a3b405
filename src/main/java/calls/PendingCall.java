/*
 * A call that can be cancelled before it runs.
 */
package calls;

public class PendingCall {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
