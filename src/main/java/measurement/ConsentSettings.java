/*
 * Consent for ad and analytics storage, with the source that set it; a lower source takes
 * precedence, and 100 means nothing was set.
 */
package measurement;

import android.os.Bundle;
import java.util.EnumMap;
import java.util.Map;

public class ConsentSettings {
    public final EnumMap<ConsentStorage, ConsentStatus> statuses;
    public final int source;

    public ConsentSettings(EnumMap<ConsentStorage, ConsentStatus> statuses, int source) {
        this.statuses = new EnumMap<>(ConsentStorage.class);
        this.statuses.put(ConsentStorage.AD_STORAGE, ConsentStatus.UNINITIALIZED);
        this.statuses.put(ConsentStorage.ANALYTICS_STORAGE, ConsentStatus.UNINITIALIZED);
        if (statuses != null) {
            this.statuses.putAll(statuses);
        }
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
        statuses.put(ConsentStorage.AD_STORAGE, status(adStorage));
        statuses.put(ConsentStorage.ANALYTICS_STORAGE, status(analyticsStorage));
    }

    static ConsentStatus status(Boolean granted) {
        return granted == null ? ConsentStatus.UNINITIALIZED : granted ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    /** The ad and analytics storage answers that the bundle gives. */
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentStorage, ConsentStatus> statuses = new EnumMap<>(ConsentStorage.class);
        statuses.put(ConsentStorage.AD_STORAGE, ConsentStatus.of(bundle.getString("ad_storage")));
        statuses.put(ConsentStorage.ANALYTICS_STORAGE, ConsentStatus.of(bundle.getString("analytics_storage")));
        return new ConsentSettings(statuses, source);
    }

    /** The settings stored as serialize wrote them; null gives unset settings of source 100. */
    public static ConsentSettings parse(String stored, int source) {
        EnumMap<ConsentStorage, ConsentStatus> statuses = new EnumMap<>(ConsentStorage.class);
        if (stored != null) {
            for (String entry : stored.split(",")) {
                String[] pair = entry.split("=");
                statuses.put(ConsentStorage.valueOf(pair[0]), ConsentStatus.valueOf(pair[1]));
            }
        }
        return new ConsentSettings(statuses, stored == null ? 100 : source);
    }

    public String serialize() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<ConsentStorage, ConsentStatus> entry : statuses.entrySet()) {
            text.append(text.length() == 0 ? "" : ",").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    /** Whether any answer is given. */
    public boolean isSet() {
        for (ConsentStatus status : statuses.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** Storage is allowed unless it was denied. */
    public boolean isGranted(ConsentStorage storage) {
        return statuses.get(storage) != ConsentStatus.DENIED;
    }

    /** Whether a setting from source may replace one from stored: sources of equal or higher precedence may. */
    public static boolean canOverride(int source, int stored) {
        return source <= stored;
    }

    @Override
    public String toString() {
        return serialize() + " (source " + source + ")";
    }
}
