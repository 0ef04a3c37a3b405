/*
 * The measurement settings that start-up and consent read.
 */
package measurement;

/**
 * Each flag pairs a settings key with the default that ConfigFlag.get returns when no value is
 * given; the private constructor means the class is only a holder for these constants.
 */
public final class ConsentConfig {
    /**
     * 86400000 milliseconds is 24 × 60 × 60 × 1000, which is one day.
     */
    public static final ConfigFlag HEALTH_MONITOR_PERIOD = new ConfigFlag("measurement.health_monitor.sample_period", 86400000L);
    public static final ConfigFlag TRIGGERS_ENABLED = new ConfigFlag("measurement.triggers.enabled", Boolean.TRUE);
    public static final ConfigFlag TRIGGER_SOURCES = new ConfigFlag("measurement.triggers.sources", Boolean.TRUE);
    public static final ConfigFlag CONSENT_STATUS_ENABLED = new ConfigFlag("measurement.consent.status", Boolean.TRUE);
    public static final ConfigFlag PROPAGATE_CONSENT = new ConfigFlag("measurement.consent.propagate", Boolean.TRUE);
    public static final ConfigFlag CONFIG_VALUE = new ConfigFlag("measurement.config.value", "");

    private ConsentConfig() {
    }
}
