/*
 * An image load: its callbacks, its failure, and how many hold it.
 */
package app.holder;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public Throwable exception;
    public int references = 1;

    public synchronized void release() {
        references--;
    }
}
