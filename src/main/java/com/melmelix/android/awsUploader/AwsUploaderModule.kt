/*
 * Exposes a React Native module that hands file uploads to WorkManager and reports their progress
 * back to JavaScript. uploadFile picks an endpoint from the bucket name. It packs credentials,
 * paths and a guessed MIME type into the input of a one-time UploadWorker request, enqueues it and
 * observes its WorkInfo on the main thread. That observer turns RUNNING progress into
 * "UploadProgress" events. It settles the promise once, on success or failure, after emitting
 * "100" or an "error:" message. A low-importance notification channel is created when the module
 * is constructed.
 */
package com.melmelix.android.awsUploader

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.WorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.swmansion.reanimated.DispatchRunnable

import java.util.Locale

class AwsUploaderModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), LifecycleEventListener {
    private var receiverRegistered = false
    private val CHANNEL_ID = "BackgroundUploadChannel"
    private val broadcastAction = "AwsUploaderBroadcast"
    /**
     * Registers this module for host lifecycle callbacks, all of which are empty, and makes sure
     * the upload notification channel exists.
     */
    init {
        reactContext.addLifecycleEventListener(this)
        ensureNotificationChannel()
    }

    /**
     * getNotificationChannel returns null when the id is unknown, so the channel is created only
     * the first time and later module instances reuse it.
     */
    private fun ensureNotificationChannel() {
        val mgr = reactContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val ch = mgr.getNotificationChannel(CHANNEL_ID)
        if (ch == null) {
            mgr.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Background Uploads", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    override fun getName(): String {
        return "AwsUploaderModule"
    }

    override fun onHostResume() {}
    override fun onHostPause() {}
    override fun onHostDestroy() {}

    @ReactMethod
    fun uploadFile(
        accessKey: String,
        secretKey: String,
        path: String,
        destinationPath: String,
        bucketName: String,
        bucketID: String,
        region: String,
        promise: Promise
    ) {
        // Errors while building or enqueueing the request reject with UNEXPECTED_ERROR. Upload
        // failures arrive later through the observer as UPLOAD_FAILED.
        try {
            // Map the bucket name to its DigitalOcean Spaces endpoint, unless the
            // awsUploader.endpoint setting points uploads at another S3-compatible server
            val endpoint = System.getProperty("awsUploader.endpoint") ?: when (bucketName) {
                "buckets_eu" -> "https://ams3.digitaloceanspaces.com"
                "buckets_us" -> "https://nyc3.digitaloceanspaces.com"
                else -> null
            }

            Log.d("AWS_UPLOAD", "enqueue upload: $path")

            // The keys below form the contract with UploadWorker, which reads them by these exact
            // names. The "mime" value can be null when the extension is unknown.
            val request = OneTimeWorkRequestBuilder<UploadWorker>()
                .setInputData(
                    workDataOf(
                        "region" to region,
                        "endpoint" to endpoint,
                        "bucket" to bucketID,
                        "key" to destinationPath,
                        "path" to path,
                        "ak" to accessKey,
                        "sk" to secretKey,
                        "mime" to guessMime(path)
                    )
                )
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    java.util.concurrent.TimeUnit.MILLISECONDS
                )
                .build()

            val wm = WorkManager.getInstance(reactContext.applicationContext)
            wm.enqueue(request)

            // Listen for completion/failure from UploadWorker
            val wi: LiveData<WorkInfo> = wm.getWorkInfoByIdLiveData(request.id)
            val mainHandler = android.os.Handler(Looper.getMainLooper())
            // Guards the promise, which may be settled only once, in case a terminal state is
            // delivered more than once before the observer is removed.
            var done = false
            val observer = object : Observer<WorkInfo> {
                override fun onChanged(info: WorkInfo) {
                    // States other than SUCCEEDED, FAILED and RUNNING emit nothing and leave the
                    // promise pending.
                    when (info.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            if (!done) {
                                done = true
                                // The final "100" event goes out before the promise resolves with
                                // the work request id, so progress listeners see completion first.
                                triggerEvent("100")
                                promise.resolve(info.id.toString())
                            }
                            wi.removeObserver(this)
                        }
                        WorkInfo.State.FAILED -> {
                            if (!done) {
                                done = true
                                val err =
                                    info.outputData.getString("error") ?: "Upload failed"
                                triggerEvent("error:" + err)
                                promise.reject("UPLOAD_FAILED", err)
                            }
                            wi.removeObserver(this)
                        }
                        WorkInfo.State.RUNNING -> {
                            // -1 marks progress not yet published. For example, a progress of 0 is
                            // sent as "0", while a missing value is skipped.
                            val percent = info.progress.getInt("progress", -1)
                            if (percent >= 0) {
                                triggerEvent(percent.toString())
                            }
                        }
                        else -> {}
                    }
                }
            }
            // observeForever must run on the main thread, so it is posted there. Because no
            // lifecycle owner is involved, the observer stays registered until a terminal state
            // removes it.
            mainHandler.post(DispatchRunnable(wi, 3, observer))
        } catch (e: Exception) {
            promise.reject("UNEXPECTED_ERROR", e.message ?: "Unexpected error during upload", e)
        }
    }

    /**
     * For example, "clip.MP4" gives "mp4" and the platform's type for it, while an unknown
     * extension or a path without a dot gives null.
     */
    private fun guessMime(path: String): String? {
        val ext = path.substringAfterLast('.', "").lowercase(Locale.getDefault())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }

    /**
     * Also callable from JavaScript. Every event carries its payload as a string under "data",
     * whether it is a percentage, "100" or "error:" followed by the message.
     */
    @ReactMethod
    fun triggerEvent(data: String) {
        val params = Arguments.createMap()
        params.putString("data", data)
        sendEvent("UploadProgress", params)
    }

    /**
     * Emits through the device event emitter, so JavaScript receives these only if it subscribes
     * to the event name, here "UploadProgress".
     */
    fun sendEvent(eventName: String, params: WritableMap) {
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }

    companion object {
        // Posted to the main thread through DispatchRunnable selector 3: observeForever must run there.
        @JvmStatic
        fun observeUploadInfo(info: LiveData<WorkInfo>, observer: Observer<WorkInfo>) = info.observeForever(observer)
    }
}
