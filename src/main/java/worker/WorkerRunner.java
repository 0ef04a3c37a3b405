/*
 * Runs a worker of a work spec and keeps its result.
 */
package worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import java.util.concurrent.Future;

import outcome.Failure;

public class WorkerRunner {
    public static final String TAG = "WM-WorkerWrapper";

    public final WorkSpec spec;
    public final ListenableWorker worker;
    public final WorkResult result = new WorkResult();

    public WorkerRunner(WorkSpec spec, ListenableWorker worker) {
        this.spec = spec;
        this.worker = worker;
    }

    /** The worker's result: null while pending, then the future it follows or a Failure. */
    public static final class WorkResult {
        public volatile Object state;

        public synchronized void completeWith(Future<?> future) {
            if (state == null) {
                state = future;
            }
        }

        public synchronized void fail(Throwable error) {
            if (state == null) {
                state = new Failure(error);
            }
        }
    }
}
