/*
 * Holds the handler of the thread that measurement work is posted to.
 */
package measurement;

import android.os.Handler;

public class WorkerComponent {
    private final Handler worker;

    public WorkerComponent(Handler worker) {
        this.worker = worker;
    }

    public void verify() {
        if (worker == null) {
            throw new IllegalStateException("Worker not started");
        }
    }

    public Handler worker() {
        return worker;
    }
}
