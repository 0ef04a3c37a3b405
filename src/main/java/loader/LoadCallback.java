/*
 * Told how a load goes.
 */
package loader;

import java.io.IOException;

public interface LoadCallback {
    void onLoadStarted(Loadable loadable, long time, long duration);

    void onLoadCompleted(Loadable loadable, long time, long duration, boolean released);

    /**
     * The returned action tells the loader whether to retry after this error; Loader.NO_RETRY is
     * the action with retry false.
     */
    ErrorAction handleLoadError(Loadable loadable, long time, long duration, IOException error, int errorCount);
}
