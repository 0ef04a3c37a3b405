/*
 * The part that takes the app's events and settings: consent, DMA consent, user properties,
 * the app instance id, IAB TCF values and trigger URI registration.
 */
package measurement;

import android.content.SharedPreferences;
import base.MeasurementComponent;
import interceptor.EventInterceptor;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventProcessor extends MeasurementComponent {
    public boolean registeringTrigger;
    public int triggerState;
    public final Deque<TriggerUri> pendingTriggers = new ArrayDeque<>();
    public TriggerUri currentTrigger;
    public TcfPreferenceListener tcfPrefListener;
    public TcfListener tcfHandler;
    public String tcfString;
    public final ConsentResult consentResult;
    public EventInterceptor eventInterceptor;
    public ConsentSettings consent;
    public ConsentSettingsHolder dmaConsent;
    public String appInstanceId;
    public boolean collecting;
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    public EventProcessor(Object app) {
        super(app);
        consentResult = new ConsentResult((AppMeasurementContext) app);
    }

    /** Takes the next waiting trigger URI, if any, as the one being registered. */
    public void registerNextTrigger() {
        if (registeringTrigger) {
            return;
        }
        currentTrigger = pendingTriggers.poll();
        registeringTrigger = currentTrigger != null;
    }

    /** Stores the consent when its source may replace the stored one; propagate marks it to be sent on. */
    public void applyConsent(ConsentSettings settings, long time, boolean propagate) {
        if (!prefs().canStoreConsent(settings.source)) {
            logger().info.logArg(settings.source, "Lower precedence consent source ignored, proposed source");
            return;
        }
        prefs().storeConsent(settings);
        consent = settings;
        consentResult.pending |= propagate;
    }

    public void setConsent(ConsentSettings settings) {
        consent = settings;
    }

    /** Stores the DMA consent when its source may replace the stored one; propagate marks it to be sent on. */
    public void applyDmaConsent(ConsentSettingsHolder holder, boolean propagate) {
        SharedPreferences preferences = prefs().preferences();
        if (!ConsentSettings.canOverride(holder.source, ConsentSettingsHolder.parse(preferences.getString("dma_consent_settings", null)).source)) {
            return;
        }
        preferences.edit().putString("dma_consent_settings", holder.serialized).apply();
        dmaConsent = holder;
        consentResult.pending |= propagate;
    }

    public void setUserProperty(String origin, String value, String name, boolean fromApp) {
        userProperties.put(name, value);
    }

    /** Reads the consent string that the consent platform keeps. */
    public void refreshTcf() {
        tcfString = prefs().tcfPreferences().getString("IABTCF_TCString", null);
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void startCollection() {
        collecting = true;
    }
}
