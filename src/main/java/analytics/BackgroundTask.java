/*
 * Work run on its own thread: kind 3 registers triggers.
 */
package analytics;

public class BackgroundTask implements Runnable {
    public final int kind;
    public Object target;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((TriggerRegistrar) target).register();
        }
    }
}
