/*
 * Schedules the service's uploads.
 */
package analytics;

/**
 * Holds nothing but the service it was constructed with.
 */
public class UploadScheduler {
    public final UploadService service;

    public UploadScheduler(UploadService service) {
        this.service = service;
    }
}
