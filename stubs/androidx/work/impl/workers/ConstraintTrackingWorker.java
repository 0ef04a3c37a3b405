/*
 * Stand-in for WorkManager's ConstraintTrackingWorker as the app's shrunk build has it (the served
 * library's own is left out of the build, see the pom): r its lock, C whether its constraints went
 * unmet, X its result. Started, it answers retry while its constraints are unmet, else success.
 */
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object r = new Object();
    public volatile boolean C;
    public final futures.SettableResult X = new futures.SettableResult();

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        future.set(C ? Result.retry() : Result.success());
        return future;
    }
}
