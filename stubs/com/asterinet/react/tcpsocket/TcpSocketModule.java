/*
 * Stand-in for react-native-tcp-socket's module ("TcpSockets"), with what the app's files call: a
 * gives the module's current network, which app.network.util.NetworkAvailabilityCallback fills in
 * when the network that the module asked for arrives.
 */
package com.asterinet.react.tcpsocket;

import app.network.util.NetworkHolder;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class TcpSocketModule extends ReactContextBaseJavaModule {
    private final NetworkHolder currentNetwork = new NetworkHolder();

    public TcpSocketModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TcpSockets";
    }

    public static NetworkHolder a(TcpSocketModule module) {
        return module.currentNetwork;
    }
}
