/*
 * Work that completes once, with a result or a failure; waiters are woken then.
 */
package tasks;

public class Task {
    public boolean complete;
    public Object result;
    public Exception exception;

    /** Completes the task unless it already is; says whether it did. */
    public synchronized boolean complete(Object result, Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        notifyAll();
        return true;
    }

    public static Task of(Object result) {
        Task task = new Task();
        task.complete(result, null);
        return task;
    }
}
