/*
 * Cancels what it stands for, once.
 */
package lifecycle;

public class CancelToken {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
