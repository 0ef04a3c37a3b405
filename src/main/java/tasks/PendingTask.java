/*
 * Work that is waiting to be completed.
 */
package tasks;

public interface PendingTask {

    void complete();
}
