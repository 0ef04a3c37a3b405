/*
 * Puts the camera preview on screen: each view of this kind is a CameraPreviewView, which
 * registers itself in PreviewRegistry under its view id while attached, so that CameraHSModule
 * finds it by the id that JavaScript passes.
 */
package com.melmelix.android.CameraHS

import camera.CameraPreviewView

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager

class HighSpeedCameraViewManager(private val reactContext: ReactApplicationContext) : ViewManager<CameraPreviewView>() {

    override fun getName() = "HighSpeedCameraView"

    override fun createViewInstance(reactContext: ThemedReactContext) = CameraPreviewView(reactContext)
}
