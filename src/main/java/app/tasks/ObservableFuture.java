/*
 * A future whose work runs when it is run.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ObservableFuture extends FutureTask<Object> {
    public ObservableFuture(Callable<Object> work) {
        super(work);
    }
}
