/*
 * The "CameraCompatibility" module as the package factory creates and registers it; the app calls
 * no method of it.
 */
package com.melmelix.android.cameraCompatibility

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class CameraCompatibilityModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "CameraCompatibility"
}
