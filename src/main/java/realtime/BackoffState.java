/*
 * Until when fetches wait after failures.
 */
package realtime;

import java.util.Date;

public class BackoffState {
    public final Date until;

    public BackoffState(Date until) {
        this.until = until;
    }
}
