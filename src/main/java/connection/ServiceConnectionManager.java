/*
 * The connection to a remote service: its state (2 connected), the service once bound, and its
 * client's executor; fail records why it failed.
 */
package connection;

import java.util.concurrent.ScheduledExecutorService;
import remote.RemoteServiceProxy;

public class ServiceConnectionManager {
    public final Client client;
    public RemoteServiceProxy service;
    public int state;
    public String failure;

    public ServiceConnectionManager(ScheduledExecutorService executor) {
        client = new Client(executor);
    }

    public synchronized void fail(String reason) {
        failure = reason;
        state = 0;
    }

    public static final class Client {
        public final ScheduledExecutorService executor;

        public Client(ScheduledExecutorService executor) {
            this.executor = executor;
        }
    }
}
