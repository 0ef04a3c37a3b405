/*
 * A part of the measurement service: its service's logger, and whether it was initialized, which
 * the service counts.
 */
package analytics;

public class Component extends Worker {
    public final UploadService service;
    public boolean initialized;

    public Component(UploadService service) {
        this.service = service;
        if (service != null) {
            service.expectedCount++;
        }
    }

    public void initialize() {
        initialized = true;
        service.initializedCount++;
    }

    public void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Logger getLogger() {
        return service.getLogger();
    }
}
