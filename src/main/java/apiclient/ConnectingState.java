/*
 * The state of a client while it connects: clearing it drops the client's API clients and scopes, as
 * the client's delegate does.
 */
package apiclient;

import app.delegate.MultiTypeDelegate;
import java.util.concurrent.locks.Lock;

public class ConnectingState implements ClientState {
    public final ClientImpl client;

    public ConnectingState(ClientImpl client, Object settings, Object options, Object services, Object builder, Lock lock, Object environment) {
        this.client = client;
    }

    @Override
    public void clearEntries() {
        new MultiTypeDelegate(client, 24).clearEntries();
    }
}
