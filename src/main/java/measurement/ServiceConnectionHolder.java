/*
 * Whether the client is connecting to the remote service, and the client.
 */
package measurement;

public class ServiceConnectionHolder {
    public boolean connecting = true;
    public final ServiceClient client;

    public ServiceConnectionHolder(ServiceClient client) {
        this.client = client;
    }
}
