/*
 * Tracks the app going to the foreground and the background.
 */
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import session.SessionTimer;

/**
 * Extends Worker, so assertOnWorker accepts only the thread that constructed this tracker.
 */
public class LifecycleTracker extends Worker {
    public final Object host;
    public final SessionTimer sessionTimer = new SessionTimer();
    /**
     * Each tracker makes its own Logger and Preferences when it is constructed, and the getters
     * return those same instances every time.
     */
    private final Logger logger = new Logger();
    private final Preferences preferences = new Preferences();
    public boolean inBackground;

    public LifecycleTracker(Object host) {
        this.host = host;
    }

    public Logger getLogger() {
        return logger;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static final class Preferences {
        /**
         * Atomic, so threads can read and set the flag without a lock; it starts false.
         */
        public final AtomicBoolean backgrounded = new AtomicBoolean();
    }
}
