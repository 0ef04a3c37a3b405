/*
 * A background load of a loader: whether it was cancelled, and its status (3: finished).
 */
package loader;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadTask {
    public final BackgroundLoader loader;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public int status = 1;

    public LoadTask(BackgroundLoader loader) {
        this.loader = loader;
    }
}
