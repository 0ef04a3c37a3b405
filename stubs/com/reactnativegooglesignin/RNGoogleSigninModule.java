/*
 * Stand-in for Google sign-in for React Native (a sign-in service, not rebuilt)'s native module ("RNGoogleSignin"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.reactnativegooglesignin;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNGoogleSigninModule extends ReactContextBaseJavaModule {
    public RNGoogleSigninModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGoogleSignin";
    }
}
