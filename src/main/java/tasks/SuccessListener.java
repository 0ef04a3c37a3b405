/*
 * Told a task's result once it succeeded.
 */
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
