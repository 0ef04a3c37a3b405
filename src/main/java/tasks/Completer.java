/*
 * Completes its task once, with a result or a failure.
 */
package tasks;

public class Completer {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }

    /** Sets the result unless the task is already complete; says whether it did. */
    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }
}
