/*
 * Stand-in for react-native-image-size's native module ("RNImageSize"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.existfragger.rnimagesize;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNImageSizeModule extends ReactContextBaseJavaModule {
    public RNImageSizeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNImageSize";
    }
}
