/*
 * The worker that measurement work runs on.
 */
package measurement;

public class ExecutorHost extends WorkerScheduler {
    /** Checks that the caller runs on the worker. */
    public void initialize() {
        checkOnWorkerThread();
    }
}
