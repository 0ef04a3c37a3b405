/*
 * The part that times the app's sessions.
 */
package measurement;

import android.os.SystemClock;
import base.MeasurementComponent;

public class SessionTracker extends MeasurementComponent {
    public final SessionTimer sessionTimer = new SessionTimer();

    public SessionTracker(Object app) {
        super(app);
    }

    /** When the running session began, in elapsed real time. */
    public static final class SessionTimer {
        public long startedAt;

        public void restart() {
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
