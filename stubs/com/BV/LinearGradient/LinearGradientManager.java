/*
 * Stand-in for react-native-linear-gradient's view manager ("BVLinearGradient"): it puts a plain View on screen.
 */
package com.BV.LinearGradient;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class LinearGradientManager extends ViewManager<View> {
    @Override
    public String getName() {
        return "BVLinearGradient";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
