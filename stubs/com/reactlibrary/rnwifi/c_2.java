/*
 * Stand-in for the network callback of the bundled Wi-Fi library (shrunk name c_2), with only what
 * GoProWiredModule calls. Kind 1: once the requested network arrives, GET the URL through that
 * network and resolve the promise with the reply's body; an I/O failure, or no network, rejects.
 */
package com.reactlibrary.rnwifi;

import android.net.ConnectivityManager;
import android.net.Network;

import com.facebook.react.bridge.Promise;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class c_2 extends ConnectivityManager.NetworkCallback {
    private final String url;
    private final ConnectivityManager connectivityManager;
    private final Promise promise;
    private final int kind;

    public c_2(String url, ConnectivityManager connectivityManager, Promise promise, int kind) {
        this.url = url;
        this.connectivityManager = connectivityManager;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        connectivityManager.unregisterNetworkCallback(this);
        try {
            HttpURLConnection connection = (HttpURLConnection) network.openConnection(new URL(url));
            connection.setConnectTimeout(1500);
            try (InputStream input = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                input.transferTo(body);
                promise.resolve(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            promise.reject(e);
        }
    }

    @Override
    public void onUnavailable() {
        connectivityManager.unregisterNetworkCallback(this);
        promise.reject("status", "400");
    }
}
