/*
 * Stand-in for react-native-external-display's native module ("RNExternalDisplayEvent"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.externaldisplay;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNExternalDisplayModule extends ReactContextBaseJavaModule {
    public RNExternalDisplayModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNExternalDisplayEvent";
    }
}
