/*
 * Stand-in for react-native-onesignal's module ("OneSignal"), with what the app's files call: a
 * resolves a promise with a OneSignal result, b sends a named event with its payload to
 * JavaScript through the device event emitter.
 */
package com.onesignal.rnonesignalandroid;

import app.results.OneSignalResult;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class RNOneSignal extends ReactContextBaseJavaModule {
    public RNOneSignal(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "OneSignal";
    }

    public static void a(Promise promise, OneSignalResult result) {
        promise.resolve(result.value);
    }

    public static void b(RNOneSignal module, String eventName, WritableMap payload) {
        module.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, payload);
    }
}
