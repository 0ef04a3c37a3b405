/*
 * Stand-in for React Native Firebase's remote config module ("RNFBConfigModule"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package io.invertase.firebase.config;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseConfigModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseConfigModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBConfigModule";
    }
}
