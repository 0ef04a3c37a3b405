/*
 * Waits for tasks.
 */
package blocking;

import java.util.concurrent.ExecutionException;
import tasks.Task;

public final class Tasks {
    /** The task's result once it completes; a failure is thrown as ExecutionException. */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
