/*
 * A listening socket of the TCP module, under its id.
 */
package tcp;

import app.network.util.SocketConnection;
import app.network.util.SocketDataListener;
import java.net.ServerSocket;

public class TcpServerEntry extends SocketConnection {
    public ServerSocket serverSocket;

    public TcpServerEntry(SocketDataListener listener, Integer id, ServerSocket serverSocket) {
        super(listener, id, null);
        this.serverSocket = serverSocket;
    }
}
