/*
 * The measurement runtime: its worker, log and service client, and whether measurement is on.
 */
package measurement;

public class MeasurementRuntime {
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLog log = new MeasurementLog();
    public final ServiceClient client = new ServiceClient();
    public boolean enabled = true;

    public static void ensureInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ServiceClient serviceClient() {
        return client;
    }
}
