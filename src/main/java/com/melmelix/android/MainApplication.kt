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

import com.melmelix.android.awsUploader.AwsUploaderModule
import com.melmelix.android.sftp.SftpModule

import app.nativemodules.ReactPackageFactory
import display.ModulePackage

class MainApplication : Application() {

    // ReactPackageFactory's indices 0 to 28 and 29 for its default, ModulePackage's types 0 to 8, and
    // the modules that neither of them creates.
    fun getPackages(): List<ReactPackage> = listOf<ReactPackage>(object : ReactPackage {
        override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
            listOf(SftpModule(reactContext), AwsUploaderModule(reactContext))

        override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*>> = emptyList()
    }) + (0..29).map { ReactPackageFactory(it) } + (0..8).map { ModulePackage(it) }
}
