/*
 * A result that is set once: value is null while pending, then the result, a Failure or a
 * CancelledState.
 */
package app.tasks;

import failure.FailureAware;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import outcome.Failure;
import results.CancelledState;

public class SettableResult implements PendingResult, FailureAware {
    /**
     * Volatile so that isDone and isCancelled, which read it without the lock, see a completion
     * made under the lock.
     */
    public volatile Object value;

    public synchronized boolean set(Object result) {
        return complete(result);
    }

    public synchronized boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    @Override
    public synchronized boolean cancel(boolean interrupt) {
        return complete(new CancelledState(interrupt));
    }

    /**
     * Called only by the three synchronized setters, so it always runs under the lock. The first
     * completion wins and later calls return false; for example, cancel after set keeps the value.
     * notifyAll wakes the threads blocked in get.
     */
    private boolean complete(Object state) {
        if (value != null) {
            return false;
        }
        value = state;
        notifyAll();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // Looping guards against spurious wakeups. wait releases the lock so that a setter can
        // complete meanwhile.
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, and each wait uses only the time left. With a 2 s timeout, a
        // wakeup after 0.5 s waits at most 1.5 s more; a zero timeout throws at once if the result
        // is still pending.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    /**
     * Checks a Failure first, which becomes an ExecutionException with the cause, then a
     * CancelledState, which becomes a CancellationException. Any other value is returned.
     */
    private Object result() throws ExecutionException {
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        if (value instanceof CancelledState) {
            throw new CancellationException();
        }
        return value;
    }
}
