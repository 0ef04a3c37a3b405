/*
 * A part of measurement, owned by its AppMeasurementContext (app). A part is expected once
 * created by its owner or registered; it counts as initialized once registered or set up.
 */
package base;

import measurement.AppMeasurementContext;
import measurement.AppPrefs;
import measurement.MeasurementLogger;
import measurement.UtilsHelper;

public class MeasurementComponent {
    public final Object app;
    public boolean initialized;

    public MeasurementComponent(Object app) {
        this.app = app;
    }

    private AppMeasurementContext owner() {
        return (AppMeasurementContext) app;
    }

    /** Counts the part among those the owner expects to be initialized. */
    public void expect() {
        owner().expectedComponents++;
    }

    /** Counts the part as expected and initialized. */
    public void register() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        expect();
        initialized = true;
        owner().initializedComponents.incrementAndGet();
    }

    public void start() {
        register();
    }

    /** Checks that the part is used from the measurement worker. */
    public void initialize() {
        owner().executorHost.initialize();
    }

    public void checkReady() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public MeasurementComponent base() {
        return this;
    }

    public MeasurementLogger logger() {
        return owner().measurementLogger;
    }

    public AppPrefs prefs() {
        return owner().appPrefs;
    }

    public UtilsHelper utils() {
        return owner().utilsHelper;
    }
}
