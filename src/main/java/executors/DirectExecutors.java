/*
 * An executor that runs each task at once on the calling thread.
 */
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static final Executor DIRECT = Runnable::run;

    private DirectExecutors() {
    }
}
