/*
 * Stand-in for a shrunk WorkManager runnable: kind 11 marks the dispatch runnable that it was made for
 * as run.
 */
package h8;

public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((app.network.util.DispatchRunnable) target).registered = true;
        }
    }
}
