/*
 * Runs an effect's callbacks through its dispatcher; result is what the effect gave.
 */
package effects;

public class EffectHost {
    public final Dispatcher dispatcher = new Dispatcher();
    public Object result;

    /** Runs the tasks it is given in order, on the caller's thread. */
    public static final class Dispatcher {
        public void enqueue(Runnable task) {
            task.run();
        }
    }
}
