/*
 * One TCP client socket of the socket module: a connects it, over the given network when there
 * is one, and starts reading it on its own thread; b closes it.
 */
package app.network.util;

import android.content.Context;
import android.net.Network;

import com.facebook.react.bridge.ReadableMap;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketConnection {
    public final SocketDataListener listener;
    public final int id;
    public Socket socket;

    public SocketConnection(SocketDataListener listener, Integer id, Socket socket) {
        this.listener = listener;
        this.id = id;
        this.socket = socket;
    }

    /** Connects to address:port, bound to the options' localAddress and localPort when given. */
    public void a(Context context, String address, Integer port, ReadableMap options, Network network, ReadableMap tlsOptions) throws IOException {
        socket = network != null ? network.getSocketFactory().createSocket() : new Socket();
        if (options.hasKey("localAddress") || options.hasKey("localPort")) {
            socket.bind(new InetSocketAddress(options.hasKey("localAddress") ? options.getString("localAddress") : "0.0.0.0",
                    options.hasKey("localPort") ? options.getInt("localPort") : 0));
        }
        socket.connect(new InetSocketAddress(address, port));
        new Thread(new DispatchRunnable(this, listener), "TcpReceiver-" + id).start();
    }

    public void b() {
        try {
            socket.close();
        } catch (IOException e) {
            listener.onError(id, e);
        }
    }
}
