/*
 * The client of the measurement service: calls wait in a queue until a service is there.
 */
package measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EventScheduler extends ServiceClient {
    public final Object app;
    public final List<Runnable> queue = new ArrayList<>();

    public EventScheduler(Object app) {
        this.app = app;
    }

    private AppMeasurementContext owner() {
        return (AppMeasurementContext) app;
    }

    public void start() {
        owner().expectedComponents++;
        owner().initializedComponents.incrementAndGet();
    }

    public MeasurementLogger logger() {
        return owner().measurementLogger;
    }

    public UtilsHelper utils() {
        return owner().utilsHelper;
    }

    /** Checks that the client is used from the measurement worker. */
    public void initialize() {
        owner().executorHost.initialize();
    }

    public void checkReady() {
        checkInitialized();
    }

    /** Runs the call now when a service is there, else queues it. */
    public void enqueue(Runnable call) {
        if (service != null) {
            call.run();
        } else {
            queue.add(call);
        }
    }

    /** Hands the queued calls to the service that is now there. */
    public void connect(RemoteService service) {
        this.service = service;
        List<Runnable> waiting = new ArrayList<>(queue);
        queue.clear();
        waiting.forEach(Runnable::run);
    }

    /** Puts the stored app instance id into the reference once the service answers. */
    public void requestInstanceId(AtomicReference<String> result) {
        enqueue(() -> result.set(owner().appPrefs.cachedAppInstanceId.get()));
    }

    public ScreenState appInfo(boolean withInstanceId) {
        IdentityManager identity = owner().identity();
        return new ScreenState(identity.packageName, identity.resolvedGmpAppId(),
                withInstanceId ? owner().appPrefs.cachedAppInstanceId.get() : null, owner().isEnabled());
    }

    public void markActive() {
        resetIdleTimer();
    }

    /** Whether the service runs in Play services rather than in the app. */
    public boolean usesRemoteService() {
        return service != null && !(service instanceof MeasurementServiceImpl);
    }

    public void disconnect() {
        service = null;
    }

    public void clearCache() {
        queue.clear();
    }

    /** Drops the service, and with clear the queued calls too. */
    public void restart(boolean clear) {
        disconnect();
        if (clear) {
            clearCache();
        }
    }
}
