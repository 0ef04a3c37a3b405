/*
 * Measurement for one app: its context and settings, and the parts that start-up builds and
 * initializes; expectedComponents and initializedComponents count them.
 */
package measurement;

import android.content.Context;
import base.MeasurementComponent;
import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The constructor creates the metadata, preferences, utils, event processor and session parts
 * eagerly, in that order; the background, identity, activity and remote parts are left null by it.
 */
public class AppMeasurementContext extends MeasurementRuntime {
    public final Context context;
    public String origin = "auto";
    public String customAppId;
    public String resourcePackage;
    public Boolean collectionEnabled;
    /**
     * Wall-clock time at construction, in milliseconds since the epoch.
     */
    public final long startTime = System.currentTimeMillis();
    public final Clock clock = Clock.systemUTC();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents;
    public boolean started;
    public final ExecutorHost executorHost = new ExecutorHost();
    public final MeasurementLogger measurementLogger = new MeasurementLogger();
    public final EventStore localStore = new EventStore();
    public final AppMetadata appMetadata;
    public final AppPrefs appPrefs;
    public final UtilsHelper utilsHelper;
    public final EventProcessor eventProcessor;
    public final SessionTracker sessionTracker;
    public BackgroundComponent backgroundComponent;
    public IdentityManager identityManager;
    public ActivityTracker activityTracker;
    public EventScheduler remoteClient;

    public AppMeasurementContext(Context context) {
        this.context = context;
        appMetadata = new AppMetadata(this);
        appPrefs = new AppPrefs(this);
        appPrefs.expect();
        utilsHelper = new UtilsHelper(this);
        utilsHelper.expect();
        eventProcessor = new EventProcessor(this);
        eventProcessor.register();
        sessionTracker = new SessionTracker(this);
        sessionTracker.register();
    }

    /** Fails when the part was not created. */
    public static void checkInit(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Fails when the part was not created or not initialized. */
    public static void checkSetup(MeasurementComponent component) {
        // Checking null first makes a missing part fail with "Component not created" rather than a
        // NullPointerException when initialized is read.
        checkInit(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkUsable(MeasurementComponent component) {
        // Runs the same two checks as checkSetup and nothing more.
        checkSetup(component);
    }

    /**
     * 0 when collection is on; 1 when the manifest deactivates it, 3 when the app turned it off,
     * 4 when the manifest disables it.
     */
    public int collectionState() {
        // The checks run in a fixed order, and the first match wins. The manifest's deactivation
        // beats everything: collectionEnabled false with deactivation true gives 1, not 3. A
        // missing manifest key yields null, which equals neither TRUE nor FALSE, so an absent key
        // or an unset collectionEnabled lets collection stay on.
        if (Boolean.TRUE.equals(appMetadata.getBoolean("firebase_analytics_collection_deactivated"))) {
            return 1;
        }
        if (Boolean.FALSE.equals(collectionEnabled)) {
            return 3;
        }
        return Boolean.FALSE.equals(appMetadata.getBoolean("firebase_analytics_collection_enabled")) ? 4 : 0;
    }

    @Override
    public boolean isEnabled() {
        // Both must hold: the base runtime's own check and a collection state of 0; either one
        // alone turns measurement off.
        return super.isEnabled() && collectionState() == 0;
    }

    /** Uploading needs the INTERNET and ACCESS_NETWORK_STATE permissions. */
    public boolean canUpload() {
        // Both permissions must be held; lacking either one gives false.
        return utilsHelper.hasPermission("android.permission.INTERNET")
                && utilsHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public void verifyState() {
        // The constructor leaves started false, so this throws until started is set to true.
        if (!started) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    public IdentityManager identity() {
        // A null or uninitialized identity manager throws IllegalStateException instead of being
        // returned.
        checkSetup(identityManager);
        return identityManager;
    }

    public EventStore localData() {
        return localStore;
    }

    @Override
    public EventScheduler serviceClient() {
        // Returns remoteClient as it is, null until it is assigned, without the checks that
        // identity() makes.
        return remoteClient;
    }
}
