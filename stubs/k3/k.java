/*
 * Stand-in for WorkManager's settable future under a shrunk name: b is its outcome, i sets a value
 * and j a failure, once.
 */
package k3;

public class k {
    public Object b;

    public synchronized boolean i(Object value) {
        if (b != null) {
            return false;
        }
        b = value == null ? this : value;
        return true;
    }

    public synchronized boolean j(Throwable failure) {
        return i(new Failure(failure));
    }

    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
