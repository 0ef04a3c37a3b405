/*
 * Sends the stored DMA consent to the measurement service.
 */
package measurement;

import android.os.RemoteException;

public class ClientTask implements Runnable {
    public EventScheduler client;

    /** The argument is the compiler's lambda marker and carries nothing. */
    public ClientTask(int marker) {
    }

    @Override
    public void run() {
        AppMeasurementContext owner = (AppMeasurementContext) client.app;
        try {
            client.service.setDmaConsent(owner.appPrefs.preferences().getString("dma_consent_settings", null), client.appInfo(false));
            client.markActive();
        } catch (RemoteException e) {
            client.logger().error.logArg(e, "Failed to send DMA consent to the service");
        }
    }
}
