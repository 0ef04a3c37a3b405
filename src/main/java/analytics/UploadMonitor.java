/*
 * Watches the service's uploads.
 */
package analytics;

public class UploadMonitor {
    public final UploadService service;

    public UploadMonitor(UploadService service) {
        this.service = service;
    }
}
