/*
 * Stand-in for react-native-sound's native module ("RNSound"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.zmxv.RNSound;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SoundModule extends ReactContextBaseJavaModule {
    public SoundModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNSound";
    }
}
