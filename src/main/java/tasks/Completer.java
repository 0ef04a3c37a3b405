/*
 * Completes a task once, with a result.
 */
package tasks;

public class Completer {
    private boolean complete;
    private Object result;

    public void setResult(Object result) {
        trySetResult(result);
    }

    /** Sets the result unless the task is already complete; says whether it did. */
    public synchronized boolean trySetResult(Object result) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        notifyAll();
        return true;
    }
}
