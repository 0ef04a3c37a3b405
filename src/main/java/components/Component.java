/*
 * A component mounted on a host, with its state; its listeners hear when the state changes.
 */
package components;

import framework.Host;

import java.util.ArrayList;
import java.util.List;

public class Component {
    public final List<Runnable> stateListeners = new ArrayList<>();
    public Object state;
    private Host host;

    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public void notifyStateChanged() {
        for (Runnable listener : stateListeners) {
            listener.run();
        }
    }
}
