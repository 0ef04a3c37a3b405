/*
 * Stand-in for FFmpegKit's React Native module ("FFmpegKitReactNativeModule"): the module that the app's package list creates
 * and registers, with none of the library's own work; a sends a session's completion to JavaScript.
 */
package com.arthenica.ffmpegkit.reactnative;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import ffmpegsession.ExecutionSession;

public class FFmpegKitReactNativeModule extends ReactContextBaseJavaModule {
    public FFmpegKitReactNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "FFmpegKitReactNativeModule";
    }

    public static void a(Object module, ExecutionSession session) {
        WritableMap body = Arguments.createMap();
        body.putInt("sessionId", (int) session.id);
        ((FFmpegKitReactNativeModule) module).getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("FFmpegKitCompleteCallbackEvent", body);
    }
}
