/*
 * Audio tracks are released one at a time on a shared executor; it lives while releases are
 * pending. releaseLock guards the count and the executor.
 */
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}
