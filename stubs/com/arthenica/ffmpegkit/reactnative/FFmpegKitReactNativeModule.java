/*
 * Stand-in for FFmpegKit's React Native module ("FFmpegKitReactNativeModule"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.arthenica.ffmpegkit.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class FFmpegKitReactNativeModule extends ReactContextBaseJavaModule {
    public FFmpegKitReactNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "FFmpegKitReactNativeModule";
    }
}
