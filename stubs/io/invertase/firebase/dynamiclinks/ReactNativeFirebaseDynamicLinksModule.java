/*
 * Stand-in for React Native Firebase's dynamic links module ("RNFBDynamicLinksModule"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package io.invertase.firebase.dynamiclinks;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebaseDynamicLinksModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseDynamicLinksModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBDynamicLinksModule";
    }
}
