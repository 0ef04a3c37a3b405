/*
 * A fragment operation waiting to complete.
 */
package fragment;

public class PendingOperation {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
