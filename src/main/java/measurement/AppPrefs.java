/*
 * The measurement preferences: consent, first open, ids, session and trigger state.
 */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import base.MeasurementComponent;
import health.HealthMonitor;
import java.util.concurrent.atomic.AtomicBoolean;
import rollouts.RemoteRollouts;

public class AppPrefs extends MeasurementComponent {
    public SharedPreferences sharedPreferences;
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    public final RemoteRollouts featureRollouts = new RemoteRollouts(this, "feature_rollouts");
    public final RemoteRollouts cachedAppInstanceId = new RemoteRollouts(this, "app_instance_id");
    public final RemoteRollouts adPersonalization = new RemoteRollouts(this, "allow_personalized_ads");
    public final RemoteRollouts consentDiagnostics = new RemoteRollouts(this, "consent_diagnostics");
    public final RemoteRollouts defaultParams = new RemoteRollouts(this, "default_event_parameters");
    public final ServiceAction firstOpenTime = new ServiceAction(this, "first_open_time", 0L);
    public final ServiceAction sessionId = new ServiceAction(this, "session_id", 0L);
    public final ServiceAction lastPauseTime = new ServiceAction(this, "last_pause_time", 0L);
    /**
     * The default session timeout, 1800000 ms, is 30 minutes.
     */
    public final ServiceAction sessionTimeout = new ServiceAction(this, "session_timeout", 1800000L);
    public final AtomicBoolean initComplete = new AtomicBoolean();

    public AppPrefs(Object app) {
        super(app);
    }

    public SharedPreferences preferences() {
        // Every preference access goes through checkReady before the stored SharedPreferences is
        // handed out.
        checkReady();
        return sharedPreferences;
    }

    public ConsentSettings consent() {
        // A missing consent_settings string passes null to parse, and a missing consent_source
        // defaults to 100.
        return ConsentSettings.parse(preferences().getString("consent_settings", null), preferences().getInt("consent_source", 100));
    }

    public boolean canStoreConsent(int source) {
        // Whether the new source may replace the stored consent is left to
        // ConsentSettings.canOverride, given the new source and the stored consent's source.
        return ConsentSettings.canOverride(source, consent().source);
    }

    public void storeConsent(ConsentSettings settings) {
        // Both keys change in one edit, so they stay together; apply commits in memory at once and
        // writes to disk asynchronously.
        preferences().edit().putString("consent_settings", settings.serialize()).putInt("consent_source", settings.source).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        preferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** The timestamp of the last trigger of each source, stored as "source:timestamp" pairs. */
    public SparseArray<Long> triggerSources() {
        SparseArray<Long> sources = new SparseArray<>();
        // The stored form is comma-separated "source:timestamp" pairs, for example "3:100,7:250",
        // which gives {3→100, 7→250}. The default "" splits into one empty piece, which the
        // isEmpty check skips, so an empty map results.
        String stored = preferences().getString("trigger_sources", "");
        for (String pair : stored.split(",")) {
            if (!pair.isEmpty()) {
                String[] parts = pair.split(":");
                sources.put(Integer.parseInt(parts[0]), Long.parseLong(parts[1]));
            }
        }
        return sources;
    }

    public void setTriggerSources(SparseArray<Long> sources) {
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < sources.size(); i++) {
            // No comma precedes the first pair, and pairs follow the SparseArray's ascending key
            // order. So {3→100, 7→250} is stored as "3:100,7:250", which triggerSources reads
            // back, and an empty array stores "".
            stored.append(i == 0 ? "" : ",").append(sources.keyAt(i)).append(':').append(sources.valueAt(i));
        }
        preferences().edit().putString("trigger_sources", stored.toString()).apply();
    }

    /** Whether more than the session timeout has passed since the app last paused. */
    public boolean isSessionExpired(long now) {
        // The comparison is strict. With lastPauseTime 1000 and a timeout of 1800000, now =
        // 1801000 is not expired, while 1801001 is.
        return now - lastPauseTime.get() > sessionTimeout.get();
    }

    /** The app's default preferences, where consent platforms keep their IAB TCF values. */
    public SharedPreferences tcfPreferences() {
        Context context = ((AppMeasurementContext) app).context;
        // The file name is the package name plus "_preferences", opened in mode 0 (MODE_PRIVATE).
        // This is the same file that PreferenceManager.getDefaultSharedPreferences opens.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
