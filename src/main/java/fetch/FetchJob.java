/*
 * A fetch that gives its value into a completer.
 */
package fetch;

import futures.FutureCompleter;
import java.util.concurrent.Callable;

public class FetchJob {
    public final Callable<Object> work;

    public FetchJob(Callable<Object> work) {
        this.work = work;
    }

    public void runInto(FutureCompleter completer) {
        try {
            completer.set(work.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
