/*
 * The measurement upload service: its parts, made and initialized at startup, and its uploads.
 */
package analytics;

/**
 * Extends Worker, so its worker thread is the one that constructed it, and getWorker returns the
 * service itself.
 */
public class UploadService extends Worker {
    private final Logger logger = new Logger();
    private final ServiceContext serviceContext = new ServiceContext();
    public ServiceBinding binding = new ServiceBinding();
    public UploadMonitor uploadMonitor;
    public EventStore store;
    public UploadSettings settings;
    public EventProcessor processor;
    public BatchComponent batcher;
    public ProfileComponent profiles;
    public UploadScheduler scheduler;
    /**
     * Each Component constructed with this service raises expectedCount, and each
     * Component.initialize raises initializedCount, so the two are equal once every part made has
     * been initialized.
     */
    public int initializedCount;
    public int expectedCount;
    public boolean initialized;
    /**
     * Raised by one on each uploadPending call.
     */
    public int uploads;

    public Worker getWorker() {
        return this;
    }

    public Logger getLogger() {
        return logger;
    }

    public ServiceContext getServiceContext() {
        return serviceContext;
    }

    public void uploadPending() {
        uploads++;
    }

    /**
     * Throws only when the part is null; it does not look at Component.initialized.
     */
    public static void ensureInitialized(Component component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }
}
