/*
 * The measurement environment: its config, eligibility checker, trigger registrar and logger; the
 * ensure checks refuse a part that isn't there.
 */
package analytics;

public class Environment {
    public final Config config = new Config();
    public EligibilityChecker eligibilityChecker;
    public TriggerRegistrar triggerRegistrar;
    public Logger logger;

    public static void ensureStarted(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not started");
        }
    }

    public static void ensureCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureReady(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not ready");
        }
    }
}
