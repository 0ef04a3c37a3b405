/*
 * Stand-in for react-native-sound-player's native module ("RNSoundPlayer"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.johnsonsu.rnsoundplayer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNSoundPlayerModule extends ReactContextBaseJavaModule {
    public RNSoundPlayerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNSoundPlayer";
    }
}
