/*
 * Hands a finished job's value, or its failure, to a completer.
 */
package bridges;

import coroutines.JobBase;
import futures.FutureCompleter;

/**
 * Passes a job's outcome to a completer: onCompletion sets the completer's exception when a
 * failure is given, and otherwise sets its value from job.result.
 */
public class CompletionBridge {
    public final FutureCompleter completer;
    public final int kind;
    public final JobBase job;

    public CompletionBridge(FutureCompleter completer, int kind, JobBase job) {
        this.completer = completer;
        this.kind = kind;
        this.job = job;
    }

    public void onCompletion(Throwable failure) {
        if (failure != null) {
            completer.setException(failure);
        } else {
            // A null failure means success, so job.result is read only here and must already be
            // set when this callback runs.
            completer.set(job.result);
        }
    }
}
