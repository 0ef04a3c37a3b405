/*
 * The client of the remote measurement service: the service once connected, its log, and what it
 * sends.
 */
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceClient extends WorkerScheduler {
    public final MeasurementLog log = new MeasurementLog();
    public RemoteService service;
    /**
     * Starts true, so checkInitialized throws only once something sets this to false.
     */
    public boolean initialized = true;
    public int idleResets;
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    public MeasurementLog log() {
        return log;
    }

    public boolean isConnected() {
        return service != null;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * The argument is not read; each call returns a new AppMetadata with the fixed id "app".
     */
    public AppMetadata buildAppMetadata(boolean full) {
        return new AppMetadata("app");
    }

    /**
     * Runs the task at once on the caller's thread, whether or not a service is connected.
     */
    public void runWhenConnected(Runnable task) {
        task.run();
    }

    public void onServiceConnected() {
        log.info.log("Service connected");
    }

    /**
     * Only counts the resets; no timer is started here.
     */
    public void resetIdleTimer() {
        idleResets++;
    }

    /**
     * The property is recorded in sent, not passed to service.
     */
    public void setConditionalProperty(ConditionalProperty property) {
        sent.add(property);
    }
}
