/*
 * Stand-in for react-native-tcp-socket's module ("TcpSockets"), with what the app's files call: a
 * gives the module's current network, which app.network.util.NetworkAvailabilityCallback fills in
 * when the network that the module asked for arrives; b its context, c the TLS options waiting by
 * socket id, d its sockets by id, e its event listener, f the socket of an id, g the listening
 * socket of an id; h asks for the
 * network of an interface ("wifi", "cellular" or "ethernet") and waits up to 15 s for it.
 */
package com.asterinet.react.tcpsocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.network.util.NetworkAvailabilityCallback;
import app.network.util.NetworkHolder;
import app.network.util.SocketConnection;
import app.network.util.SocketDataListener;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TcpSocketModule extends ReactContextBaseJavaModule {
    private final NetworkHolder currentNetwork = new NetworkHolder();
    private final ConcurrentHashMap<Integer, SocketConnection> sockets = new ConcurrentHashMap<>();
    private final Map<Integer, ReadableMap> pendingTls = new ConcurrentHashMap<>();
    private final SocketDataListener listener;

    public TcpSocketModule(ReactApplicationContext reactContext) {
        super(reactContext);
        listener = new SocketDataListener(reactContext);
    }

    @Override
    public String getName() {
        return "TcpSockets";
    }

    public static NetworkHolder a(TcpSocketModule module) {
        return module.currentNetwork;
    }

    public static Context b(TcpSocketModule module) {
        return module.getReactApplicationContext();
    }

    public static Map<Integer, ReadableMap> c(TcpSocketModule module) {
        return module.pendingTls;
    }

    public static ConcurrentHashMap<Integer, SocketConnection> d(TcpSocketModule module) {
        return module.sockets;
    }

    public static SocketDataListener e(TcpSocketModule module) {
        return module.listener;
    }

    /** The listening socket of that id. */
    public static tcp.TcpServerEntry g(TcpSocketModule module, Integer id) {
        return (tcp.TcpServerEntry) module.sockets.get(id);
    }

    /** The socket of that id. */
    public static SocketConnection f(TcpSocketModule module, Integer id) {
        return module.sockets.get(id);
    }

    public static void h(TcpSocketModule module, String iface, String localAddress, String host) throws InterruptedException {
        if (iface == null) {
            return;
        }
        int transport = iface.equals("wifi") ? NetworkCapabilities.TRANSPORT_WIFI
                : iface.equals("cellular") ? NetworkCapabilities.TRANSPORT_CELLULAR : NetworkCapabilities.TRANSPORT_ETHERNET;
        CountDownLatch latch = new CountDownLatch(1);
        ConnectivityManager connectivity = module.getReactApplicationContext().getSystemService(ConnectivityManager.class);
        connectivity.requestNetwork(new NetworkRequest.Builder().addTransportType(transport).build(), new NetworkAvailabilityCallback(module, latch));
        latch.await(15, TimeUnit.SECONDS);
    }
}
