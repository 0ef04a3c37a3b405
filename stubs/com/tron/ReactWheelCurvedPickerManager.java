/*
 * Stand-in for react-native-wheel-curved-picker's view manager ("WheelCurvedPicker"): it puts a plain View on screen.
 */
package com.tron;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class ReactWheelCurvedPickerManager extends ViewManager<View> {
    @Override
    public String getName() {
        return "WheelCurvedPicker";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
