/*
 * Stand-in for react-native image editor's native module ("RNCImageEditor"): the module that the app's package list creates
 * and registers, with none of the library's own work.
 */
package com.reactnativecommunity.imageeditor;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import moduleannotations.ReactModuleAnnotation;

@ReactModuleAnnotation(name = "RNCImageEditor")
public class ImageEditorModule extends ReactContextBaseJavaModule {
    public ImageEditorModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCImageEditor";
    }
}
