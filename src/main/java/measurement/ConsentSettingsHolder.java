/*
 * The ad-user-data consent of the EU Digital Markets Act, with its source, whether the
 * user is in a DMA region and the consent-platform string; serialized is how prefs store it.
 */
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentSettingsHolder {
    public final EnumMap<ConsentStorage, ConsentStatus> statuses = new EnumMap<>(ConsentStorage.class);
    public final int source;
    public final Boolean dmaRegion;
    public final String cpsDisplay;
    public final String serialized;

    public ConsentSettingsHolder(EnumMap<ConsentStorage, ConsentStatus> statuses, int source, Boolean dmaRegion, String cpsDisplay) {
        this.statuses.put(ConsentStorage.AD_USER_DATA, ConsentStatus.UNINITIALIZED);
        if (statuses != null) {
            this.statuses.putAll(statuses);
        }
        this.source = source;
        this.dmaRegion = dmaRegion;
        this.cpsDisplay = cpsDisplay;
        this.serialized = source + ";" + this.statuses.get(ConsentStorage.AD_USER_DATA) + ";" + dmaRegion + ";" + cpsDisplay;
    }

    public ConsentSettingsHolder(Boolean adUserData, int source, Boolean dmaRegion, String cpsDisplay) {
        this(single(ConsentSettings.status(adUserData)), source, dmaRegion, cpsDisplay);
    }

    private static EnumMap<ConsentStorage, ConsentStatus> single(ConsentStatus adUserData) {
        EnumMap<ConsentStorage, ConsentStatus> statuses = new EnumMap<>(ConsentStorage.class);
        statuses.put(ConsentStorage.AD_USER_DATA, adUserData);
        return statuses;
    }

    /** The holder that serialized gave; null gives an unset holder of source 100. */
    public static ConsentSettingsHolder parse(String serialized) {
        if (serialized == null) {
            return new ConsentSettingsHolder((Boolean) null, 100, null, null);
        }
        String[] parts = serialized.split(";", -1);
        return new ConsentSettingsHolder(single(ConsentStatus.valueOf(parts[1])), Integer.parseInt(parts[0]),
                "null".equals(parts[2]) ? null : Boolean.valueOf(parts[2]), "null".equals(parts[3]) ? null : parts[3]);
    }

    /** The ad-user-data answer that the bundle gives. */
    public static ConsentSettingsHolder fromBundle(int source, Bundle bundle) {
        return new ConsentSettingsHolder(single(ConsentStatus.of(bundle.getString("ad_user_data"))), source, null, null);
    }

    /** Whether personalized ads are allowed, as the bundle's ad_personalization answer says; null without one. */
    public static Boolean adPersonalization(Bundle bundle) {
        ConsentStatus status = ConsentStatus.of(bundle.getString("ad_personalization"));
        return status == ConsentStatus.UNINITIALIZED ? null : status == ConsentStatus.GRANTED;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
