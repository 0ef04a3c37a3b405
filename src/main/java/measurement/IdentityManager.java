/*
 * The app's identity as measurement reports it: package, installer, version, app ids and the
 * events it may log.
 */
package measurement;

import base.MeasurementComponent;
import java.util.List;

public class IdentityManager extends MeasurementComponent {
    public long lastResetTime;
    public String lastId;
    public long initTime;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public long clientVersion;
    public String gmpAppId;
    public String admobAppId;
    public List safelistedEvents;
    public int instantApp;

    public IdentityManager(Object app) {
        super(app);
    }

    /** Counts the identity as expected; the identity step of start-up initializes it. */
    @Override
    public void start() {
        expect();
    }

    public String appPackage() {
        checkReady();
        return packageName;
    }

    public String resolvedGmpAppId() {
        checkReady();
        return gmpAppId;
    }

    /** Forgets the app instance id, so a new one is made, and notes when. */
    public void resetIdentity() {
        prefs().cachedAppInstanceId.set(null);
        lastResetTime = System.currentTimeMillis();
    }
}
