/*
 * Fetches remote config in real time: its executor, source of ids, the backoff it keeps, and
 * retries scheduled.
 */
package realtime;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigUpdater {
    public final ScheduledExecutorService executor;
    public final Object source;
    public final Metadata metadata = new Metadata();
    public boolean fetchAllowed = true;
    public int retries;
    public Object lastFetch;

    public ConfigUpdater(ScheduledExecutorService executor, Object source) {
        this.executor = executor;
        this.source = source;
    }

    public boolean canFetch() {
        return fetchAllowed;
    }

    public void scheduleRetry() {
        retries++;
    }

    public static final class Metadata {
        public BackoffState backoff = new BackoffState(new Date(0L));

        public BackoffState getBackoff() {
            return backoff;
        }
    }
}
