/*
 * Runs one work: its spec, its result to come, and its result once done; TAG names its log lines.
 */
package work;

import java.util.concurrent.Future;
import workmodel.WorkSpec;

public class WorkRunner {
    public static final String TAG = "WM-WorkerWrapper";
    public final WorkSpec spec;
    public final Future<Object> resultFuture;
    public Object result;
    public boolean finished;

    public WorkRunner(WorkSpec spec, Future<Object> resultFuture) {
        this.spec = spec;
        this.resultFuture = resultFuture;
    }

    public void finish() {
        finished = true;
    }
}
