/*
 * Completes a future once: with a value, a failure, or cancelled.
 */
package completion;

/**
 * Holds one outcome; each setter is synchronized and only the first of set, setException and
 * cancel takes effect, later calls changing nothing.
 */
public class Completer {
    public boolean done;
    public boolean cancelled;
    public Object value;
    public Throwable failure;

    public synchronized boolean set(Object value) {
        // Returning false tells the caller that another outcome was already recorded.
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        return true;
    }

    public synchronized boolean cancel() {
        if (done) {
            return false;
        }
        done = true;
        cancelled = true;
        return true;
    }
}
