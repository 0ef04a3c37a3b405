/*
 * The application. It holds the list of React packages that the app registers with React Native;
 * the host asks each of them for its native modules and view managers.
 */
package com.melmelix.android

import android.app.Application

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import com.melmelix.android.CameraHS.CameraHSModule
import com.melmelix.android.CameraHS.HighSpeedCameraViewManager
import com.melmelix.android.ImageUtils.ImageUtilsModule
import com.melmelix.android.awsUploader.AwsUploaderModule
import com.melmelix.android.cameraCompatibility.CameraCompatibilityModule
import com.melmelix.android.dslrControl.DSLRControlModule
import com.melmelix.android.goProWired.GoProWiredModule
import com.melmelix.android.imageSegmentation.ImageSegmentationModule
import com.melmelix.android.sftp.SftpModule

import display.ModulePackage

class MainApplication : Application() {

    fun getPackages(): List<ReactPackage> = listOf<ReactPackage>(object : ReactPackage {
        override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
            listOf(ImageUtilsModule(reactContext), SftpModule(reactContext), GoProWiredModule(reactContext),
                CameraHSModule(reactContext), CameraCompatibilityModule(reactContext), ImageSegmentationModule(reactContext),
                AwsUploaderModule(reactContext), DSLRControlModule(reactContext))

        override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*>> =
            listOf(HighSpeedCameraViewManager(reactContext))
    }) + (0..8).map { ModulePackage(it) }
}
