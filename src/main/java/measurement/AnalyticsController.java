/*
 * Controls analytics on the device: its runtime, log, settings, the trigger URIs waiting, and whether
 * measurement is on.
 */
package measurement;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsController extends WorkerScheduler {
    public final MeasurementRuntime runtime;
    public final MeasurementLog log = new MeasurementLog();
    public final Settings settings = new Settings();
    public final List<TriggerUri> pending = new ArrayList<>();
    public final List<TriggerUri> processed = new ArrayList<>();
    /**
     * Null until setEnabled stores a value.
     */
    public Boolean enabled;

    public AnalyticsController(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkInitialized() {
    }

    public MeasurementLog log() {
        return log;
    }

    public Settings settings() {
        return settings;
    }

    public List<TriggerUri> pendingTriggers() {
        return pending;
    }

    /**
     * Copies each pending trigger's timestamp into settings under its source, so a later trigger
     * of the same source overwrites an earlier one. For example, pending (5, 100) then (5, 200)
     * leaves timestamps[5] = 200. Each trigger is also moved to processed, and pending is emptied
     * only after the loop, so the list is not changed while it is iterated.
     */
    public void processPendingTriggers() {
        for (TriggerUri trigger : pending) {
            settings.timestamps.put(trigger.source, trigger.timestamp);
            processed.add(trigger);
        }
        pending.clear();
    }

    /**
     * Builds a new MeasurementUtils on each call; nothing is cached.
     */
    public MeasurementUtils utils() {
        return new MeasurementUtils();
    }

    public void setEnabled(Boolean enabled, boolean fromUser) {
        this.enabled = enabled;
    }

    /** The last trigger timestamp of each source. */
    public static final class Settings {
        /**
         * Keyed by source id; SparseArray keeps its keys sorted, so iteration goes by ascending
         * source.
         */
        public final SparseArray<Long> timestamps = new SparseArray<>();

        public SparseArray<Long> lastTriggerTimestamps() {
            return timestamps;
        }
    }
}
