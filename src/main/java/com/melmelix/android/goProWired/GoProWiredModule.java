/*
 * Sends HTTP traffic to a GoPro over a wired link by first asking Android for a network with
 * Ethernet transport. Each method builds the same request with a 1500 ms timeout and hands the
 * URL, the ConnectivityManager and the promise to a network callback. communicateGoProWired uses
 * c_2 and downloadMediaFromGoProWired uses MediaDownloadCallback, which does the download once the
 * network is granted. Only exceptions thrown while the request is being set up are turned into
 * rejections here.
 */
package com.melmelix.android.goProWired;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.reactlibrary.rnwifi.c_2;

public class GoProWiredModule extends ReactContextBaseJavaModule {
    Context context;

    public GoProWiredModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // The application context is kept so the ConnectivityManager can be looked up on every
        // call.
        context = reactContext.getApplicationContext();

    }

    @Override
    public String getName() {
        return "GoProWiredModule";
    }


    /**
         * @brief To communicate with a GoPro in wired mode.
         * @param url url address of the request
         * @param promise settled with the outcome of the request
         */
        @ReactMethod
        public void communicateGoProWired(String url, Promise promise) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                // Only a network with Ethernet transport satisfies this request, so a Wi-Fi or
                // cellular connection never triggers the callback.
                builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
                NetworkRequest networkRequest = builder.build();
                int GO_PRO_TIMEOUT = 1500;
                // With this timeout overload, the callback is told the request is unavailable if
                // no matching network appears within 1500 ms.
                connectivityManager.requestNetwork(networkRequest, new c_2(url, connectivityManager, promise, 1), GO_PRO_TIMEOUT);
            } catch (Exception e) {
                // Only failures thrown synchronously land here, such as a SecurityException when
                // the app lacks the permission requestNetwork needs.
                promise.reject(e);
            }

        }




        @ReactMethod
        public void downloadMediaFromGoProWired(String url, String destinationPath, Promise promise) {

            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
                NetworkRequest networkRequest = builder.build();
                int GO_PRO_TIMEOUT = 1500;
                // MediaDownloadCallback settles the promise itself once the Ethernet network is
                // granted or the 1500 ms timeout expires.
                connectivityManager.requestNetwork(networkRequest, new MediaDownloadCallback(url, destinationPath, connectivityManager, promise), GO_PRO_TIMEOUT);

            } catch (Exception  e) {
                promise.reject(e);
            }

        }


}
