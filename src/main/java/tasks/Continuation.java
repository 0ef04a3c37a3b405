/*
 * Follows a task's result with another task.
 */
package tasks;

public interface Continuation {
    Task continueWithTask(Object result);
}
