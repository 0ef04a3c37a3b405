/*
 * The measurement service's worker thread: assertOnWorker refuses any other thread.
 */
package analytics;

public class Worker {
    public Thread thread = Thread.currentThread();

    public void assertOnWorker() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
