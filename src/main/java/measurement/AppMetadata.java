/*
 * What measurement knows of an app: its id, and for the app itself its manifest meta-data and the
 * measurement settings read from it.
 */
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppMetadata {
    public final String appId;
    public final Object app;
    /** The package that debug mode is on for, if any. */
    public String debugPackage;

    public AppMetadata(String appId) {
        this.appId = appId;
        this.app = null;
    }

    public AppMetadata(AppMeasurementContext app) {
        this.appId = app.context.getPackageName();
        this.app = app;
    }

    public MeasurementLogger logger() {
        return ((AppMeasurementContext) app).measurementLogger;
    }

    /** The meta-data of the app's manifest; null when it has none or can't be read. */
    public Bundle metadata() {
        Context context = ((AppMeasurementContext) app).context;
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            logger().error.logArg(e, "Failed to load metadata: Package name not found");
            return null;
        }
    }

    public Boolean getBoolean(String key) {
        Bundle metadata = metadata();
        return metadata != null && metadata.containsKey(key) ? metadata.getBoolean(key) : null;
    }

    /** A true or false entry; for DMA consents also the text "granted" or "denied". */
    public ConsentStatus consentStatus(String key, boolean dma) {
        Bundle metadata = metadata();
        Object value = metadata == null ? null : metadata.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
        }
        return dma && value instanceof String ? ConsentStatus.of((String) value) : ConsentStatus.UNINITIALIZED;
    }

    /** The setting's value: a manifest entry under its name, else its default. */
    public Object flagValue(String appId, ConfigFlag flag) {
        Bundle metadata = metadata();
        return flag.get(metadata == null ? null : metadata.get(flag.name));
    }

    public boolean isFlagEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flagValue(appId, flag));
    }

    public boolean isManifestCheckExempt() {
        return Boolean.TRUE.equals(getBoolean("google_analytics_manifest_check_exempt"));
    }
}
