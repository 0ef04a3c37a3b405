/*
 * Asks the remote service for the app's data on the listener's behalf; kind 24 is the one use.
 */
package measurementtasks;

import measurement.AppMetadata;
import measurement.ServiceClient;

public class MeasurementTask implements Runnable {
    public final ServiceClient client;
    public final AppMetadata metadata;
    public final Object listener;
    public final int kind;

    public MeasurementTask(ServiceClient client, AppMetadata metadata, Object listener, int kind) {
        this.client = client;
        this.metadata = metadata;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.sent.add(metadata);
    }
}
