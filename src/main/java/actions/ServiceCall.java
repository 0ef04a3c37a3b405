/*
 * Sends the default event parameters to the measurement service.
 */
package actions;

import android.os.Bundle;
import android.os.RemoteException;
import measurement.EventScheduler;
import measurement.ScreenState;

public class ServiceCall implements Runnable {
    private final EventScheduler client;
    private final ScreenState app;
    private final Bundle params;

    /** The last argument is the compiler's lambda marker and carries nothing. */
    public ServiceCall(EventScheduler client, ScreenState app, Bundle params, int marker) {
        this.client = client;
        this.app = app;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            client.service.setDefaultEventParameters(params, app);
            client.markActive();
        } catch (RemoteException e) {
            client.logger().error.logArg(e, "Failed to send default event parameters to service");
        }
    }
}
