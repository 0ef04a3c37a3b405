/*
 * The state of a task: its result, error or cancellation, set once.
 */
package taskstate;

/**
 * Records a task's single outcome: whichever of trySetResult, trySetCancelled or trySetError runs
 * first wins, and each later call returns false and changes nothing.
 */
public class TaskState {
    public boolean complete;
    public boolean cancelled;
    public Object result;
    public Exception error;

    /**
     * Synchronized like the other two, so that threads racing to complete see one winner. A null
     * value still completes the task.
     */
    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean trySetCancelled() {
        if (complete) {
            return false;
        }
        complete = true;
        // A cancelled state keeps result and error null.
        cancelled = true;
        return true;
    }

    public synchronized boolean trySetError(Exception value) {
        if (complete) {
            return false;
        }
        complete = true;
        error = value;
        return true;
    }
}
