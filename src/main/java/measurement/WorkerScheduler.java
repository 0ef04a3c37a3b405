/*
 * The measurement worker thread: checkOnWorkerThread refuses any other thread.
 */
package measurement;

public class WorkerScheduler {
    public Thread worker = Thread.currentThread();

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
