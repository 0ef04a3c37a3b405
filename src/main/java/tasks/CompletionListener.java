/*
 * Told that a task completed.
 */
package tasks;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
