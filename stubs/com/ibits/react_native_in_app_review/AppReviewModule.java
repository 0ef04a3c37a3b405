/*
 * Stand-in for react-native-in-app-review's native module ("InAppReviewModule"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.ibits.react_native_in_app_review;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppReviewModule extends ReactContextBaseJavaModule {
    public AppReviewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "InAppReviewModule";
    }
}
