/*
 * A loader that loads in the background and delivers its results to its listener.
 */
package loader;

import java.util.ArrayList;
import java.util.List;

public class BackgroundLoader {
    public LoadTask task;
    public LoadTask cancellingTask;
    public boolean started;
    public boolean abandoned;
    public boolean contentChanged;
    public boolean processingChange;
    public final List<Object> delivered = new ArrayList<>();
    public final List<Object> canceled = new ArrayList<>();

    /** Starts a new load, cancelling the running one. */
    public void forceLoad() {
        if (task != null) {
            task.cancelled.set(true);
            cancellingTask = task;
        }
        task = new LoadTask(this);
        processingChange = true;
    }

    /** A load was cancelled; its result is dropped. */
    public void onCanceled(Object result) {
        canceled.add(result);
    }

    /** Runs the load waiting behind a cancelled one, once the cancelled one is done. */
    public void executePendingTask() {
        if (cancellingTask == null && task != null) {
            task.status = 2;
        }
    }

    public void deliverResult(Object result) {
        delivered.add(result);
    }
}
