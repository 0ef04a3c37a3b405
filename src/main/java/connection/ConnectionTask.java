/*
 * Work on a connected service: kind 0 sends the requests waiting for the connection.
 */
package connection;

public class ConnectionTask implements Runnable {
    public final ServiceConnectionManager manager;
    public final int kind;

    public ConnectionTask(ServiceConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager) {
            if (kind == 0 && manager.state == 2) {
                manager.state = 3;
            }
        }
    }
}
