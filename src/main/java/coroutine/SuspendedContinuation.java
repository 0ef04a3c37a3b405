/*
 * A suspended coroutine: resumed with a value, on a target, or cancelled.
 */
package coroutine;

public class SuspendedContinuation {
    public Object result;
    public Throwable cancellation;
    public DispatchTarget resumedOn;

    public void resumeWith(Object value) {
        result = value;
    }

    public void resumeOn(DispatchTarget target) {
        resumedOn = target;
    }

    public void cancel(Throwable cause) {
        cancellation = cause;
    }
}
