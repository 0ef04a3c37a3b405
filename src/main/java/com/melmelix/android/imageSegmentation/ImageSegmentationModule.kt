/*
 * The "ImageSegmentation" module as the package factory creates and registers it; the app calls
 * no method of it.
 */
package com.melmelix.android.imageSegmentation

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class ImageSegmentationModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "ImageSegmentation"
}
