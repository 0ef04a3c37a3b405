/*
 * Times the app's session: end records when it ended.
 */
package session;

public class SessionTimer {
    public Object callback = new analytics.SessionCallback();
    public long endedAt = -1L;

    public void end(long elapsed, boolean upload, boolean foreground) {
        endedAt = elapsed;
    }
}
