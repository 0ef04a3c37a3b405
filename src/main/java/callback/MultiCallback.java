/*
 * Makes the fetch from the id and token works' results; kind 7 is the one use.
 */
package callback;

import java.util.concurrent.Callable;
import realtime.ConfigUpdater;
import work.PendingWork;

public class MultiCallback implements Callable<Object> {
    public final ConfigUpdater updater;
    public final PendingWork idWork;
    public final PendingWork tokenWork;
    public final int kind;

    public MultiCallback(ConfigUpdater updater, PendingWork idWork, PendingWork tokenWork, int kind) {
        this.updater = updater;
        this.idWork = idWork;
        this.tokenWork = tokenWork;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return idWork.result + ":" + tokenWork.result;
    }
}
