/*
 * Stand-in for react-native-color-matrix-image-filters' view manager ("CMIFColorMatrixImageFilter"): it puts a plain ImageView on screen.
 */
package iyegoroff.RNColorMatrixImageFilters;

import android.widget.ImageView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class ColorMatrixImageFilterManager extends ViewManager<ImageView> {
    public ColorMatrixImageFilterManager(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "CMIFColorMatrixImageFilter";
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext reactContext) {
        // Draws unfiltered here, unlike the library, which applies its color matrix.
        return new ImageView(reactContext);
    }
}
