/*
 * A TCP server socket of the socket module: its id, and the connections it takes.
 */
package app.network.util;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TcpServer {
    public final int id;
    public final ServerSocket serverSocket;
    public final List<Socket> connections = new CopyOnWriteArrayList<>();

    public TcpServer(int id, ServerSocket serverSocket) {
        this.id = id;
        this.serverSocket = serverSocket;
    }

    public static void onConnection(TcpServer server, Socket socket) {
        server.connections.add(socket);
    }
}
