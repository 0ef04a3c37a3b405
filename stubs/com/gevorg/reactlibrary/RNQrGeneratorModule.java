/*
 * Stand-in for react-native-qrcode-generator's native module ("RNQrGenerator"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.gevorg.reactlibrary;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNQrGeneratorModule extends ReactContextBaseJavaModule {
    public RNQrGeneratorModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNQrGenerator";
    }
}
