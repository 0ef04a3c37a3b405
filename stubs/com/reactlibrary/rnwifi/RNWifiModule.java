/*
 * Stand-in for the bundled Wi-Fi library's React Native module, with only what the project calls.
 * d joins the Wi-Fi network of the given name and passphrase through Android's network request:
 * the process is bound to the network once it arrives and the promise resolves with true; a
 * network that never comes, or a WEP one, which a network request can't name, rejects.
 */
package com.reactlibrary.rnwifi;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class RNWifiModule extends ReactContextBaseJavaModule {
    public RNWifiModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "WifiManager";
    }

    /** The join took too long. */
    public static void e(Promise promise) {
        promise.reject("timeoutOccurred", "Connection timeout");
    }

    public static void d(RNWifiModule module, String ssid, String password, boolean isWep, Promise promise) {
        if (isWep) {
            promise.reject("unavailableForOSVersion", "A WEP network can't be requested on this Android version");
            return;
        }
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        if (password != null && !password.isEmpty()) {
            specifier.setWpa2Passphrase(password);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier.build())
                .build();
        ConnectivityManager connectivityManager = module.getReactApplicationContext().getSystemService(ConnectivityManager.class);
        connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connectivityManager.bindProcessToNetwork(network);
                promise.resolve(true);
            }

            @Override
            public void onUnavailable() {
                promise.reject("didNotFindNetwork", "No network named " + ssid + " was found");
            }
        });
    }
}
