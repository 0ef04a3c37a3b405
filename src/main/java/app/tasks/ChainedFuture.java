/*
 * A future that takes its value from a source future; cancel cancels its completer.
 */
package app.tasks;

public class ChainedFuture extends CompletableBase {
    public Object source;

    public boolean cancel(boolean mayInterrupt) {
        return completer.cancel();
    }
}
