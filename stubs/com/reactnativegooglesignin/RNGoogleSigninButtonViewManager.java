/*
 * Stand-in for Google sign-in for React Native (a sign-in service, not rebuilt)'s view manager ("RNGoogleSigninButton"): it puts a plain Button on screen.
 */
package com.reactnativegooglesignin;

import android.widget.Button;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class RNGoogleSigninButtonViewManager extends ViewManager<Button> {
    @Override
    public String getName() {
        return "RNGoogleSigninButton";
    }

    @Override
    protected Button createViewInstance(ThemedReactContext reactContext) {
        Button button = new Button(reactContext);
        button.setText("Sign in");
        return button;
    }
}
