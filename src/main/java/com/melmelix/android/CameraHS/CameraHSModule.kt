/*
 * Exposes Camera2 queries and a preview and recording lifecycle to React Native JavaScript as
 * promise-based methods of the "CameraHS" module. The query methods read CameraCharacteristics for
 * a camera id and resolve with arrays or maps of exposure steps, ISO stops and high-speed sizes
 * with their fps ranges. openPreview runs attemptOpen on the UI thread, which finds the registered
 * TextureView, sizes its buffer, wraps it in a Surface and hands it, with a fresh handler thread,
 * to DeviceStateCallback. startRecording does the same with HighSpeedRecordingCallback. The
 * mutable fields are shared state: setTorchInSession needs session, currentHandler and
 * previewBuilder to be set, while safeClose and stopRecording close the camera objects and null
 * the fields.
 */
package com.melmelix.android.CameraHS

import camera.CameraRunnable
import camera.DeviceStateCallback
import camera.HighSpeedRecordingCallback
import camera.OrientationListener
import camera.PreviewRegistry
import camera.SurfaceListener
import recording.RecordingState

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView

import androidx.core.content.ContextCompat

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The module instance is passed to the camera callbacks and to the static helpers, which read and
 * clear its public fields.
 */
@Suppress("DEPRECATION")
class CameraHSModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Camera opened for preview or recording; closed and set to null by safeClose and
     * stopRecording.
     */
    @Suppress("DEPRECATION")
    @JvmField var cameraDevice: CameraDevice? = null
    /**
     * Active capture session; setTorchInSession rejects with NO_SESSION while this is null.
     */
    @JvmField var session: CameraCaptureSession? = null
    /**
     * Recorder stopped, reset and dropped only by stopRecording.
     */
    @JvmField var mediaRecorder: MediaRecorder? = null

    /**
     * JavaScript looks the module up by this name.
     */
    override fun getName() = "CameraHS"

    // --------- Exposure info ----------
    @ReactMethod
    fun getExposureTimeInfo(cameraId: String, maxFps: Int, promise: Promise) {
        // Resolves 15 exposure values in descending geometric steps between the sensor's limits,
        // or an empty array when the device reports no exposure range.
        try {
            val cameraManager: CameraManager = reactContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val characteristics: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)

            val range = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)
            if (range == null) {
                promise.resolve(Arguments.createArray())
                return
            }

            // The sensor range is in nanoseconds, and both ends are divided by 1000 before use.
            var min = range.lower.toDouble() / 1000.0
            var max = range.upper.toDouble() / 1000.0

            // When maxFps is positive, the frame duration limits the longest exposure. For
            // example, 240 fps gives 1_000_000_000 / 240 = 4_166_666 ns.
            val frameDurationNs: Long? = if (maxFps > 0) (1_000_000_000L / maxFps) else null
            if (frameDurationNs != null) {
                // Caps the upper end at 95% of a frame (3_958_332 ns at 240 fps → 3958.332),
                // unless the sensor's own upper bound is already shorter.
                val cap = (range.upper.coerceAtMost(frameDurationNs * 95L / 100L)) / 1000.0
                max = cap
            }

            val steps = 15
            // The ratio is chosen so that 14 multiplications take max down to min. With min 100
            // and max 3958.33 it is about 0.769, giving 3958, 3044, … 100.
            val ratio = (min / max).pow(1.0 / (steps - 1))
            val arr = Arguments.createArray()

            for (i in 0 until steps) {
                // Each step is rounded and clamped to at least 1, so very short exposures never
                // push 0.
                val ms = max.roundToInt().coerceAtLeast(1)
                arr.pushInt(ms)
                @Suppress("UNUSED_VALUE")
                max *= ratio
            }

            promise.resolve(arr)
        } catch (e: Exception) {
            promise.reject("ERR_CAMERA2_EXPOSUREINFO", e)
        }
    }

    // --------- Capabilities ----------
    @ReactMethod
    fun getHighSpeedVideoInfo(cameraId: String, promise: Promise) {
        try {
            val cameraManager = reactContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cc: CameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)

            // Resolves {sizes: [{width, height, fpsRanges: [{min, max}]}]}. A missing stream map
            // or no high-speed sizes still resolves, with an empty sizes array.
            val map = cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val result = Arguments.createMap()
            val arr = Arguments.createArray()

            val sizes = map?.highSpeedVideoSizes
            if (sizes != null) {
                for (size in sizes) {
                    val ranges = map.getHighSpeedVideoFpsRangesFor(size)
                    val fpsArr = Arguments.createArray()
                    if (ranges != null) {
                        for (r in ranges) {
                            val m = Arguments.createMap()
                            m.putInt("min", r.lower)
                            m.putInt("max", r.upper)
                            fpsArr.pushMap(m)
                        }
                    }
                    val sizeMap = Arguments.createMap()
                    sizeMap.putInt("width", size.width)
                    sizeMap.putInt("height", size.height)
                    sizeMap.putArray("fpsRanges", fpsArr)
                    arr.pushMap(sizeMap)
                }
            }

            result.putArray("sizes", arr)
            promise.resolve(result)
        } catch (e: Exception) {
            promise.reject("ERR_CAMERA2_HIGHSPEED", e)
        }
    }

    @ReactMethod
    fun getIsoInfo(cameraId: String, promise: Promise) {
        try {
            val cameraManager = reactContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)

            val sensitivityRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
            if (sensitivityRange == null) {
                promise.resolve(Arguments.createArray())
                return
            }

            val minIso = sensitivityRange.lower
            val maxIso = sensitivityRange.upper

            // Only these stops are offered, filtered to the sensor's sensitivity range in
            // ascending order, so lastIso ends as the highest one that fits.
            val standardIsoValues = intArrayOf(
                50, 64, 80, 100,
                125, 160, 200, 250, 320, 400, 500, 640, 800,
                1000, 1250, 1600, 2000, 2500, 3200
            )

            val outArr = Arguments.createArray()
            // Stays 0 when no stop fits, so the rounded sensor maximum below is then the only
            // entry.
            var lastIso = 0

            for (iso in standardIsoValues) {
                if (iso in minIso..maxIso) {
                    outArr.pushInt(iso)
                    lastIso = iso
                }
            }

            // Appends the sensor maximum, rounded down to a step of 100, 50 or 25 depending on
            // size. For example, a 100..1234 range adds 1200 after 1000, and a 50..6400 range adds
            // 6400 after 3200.
            if (maxIso > lastIso) {
                val practicalMaxIso = when {
                    maxIso > 1000 -> (maxIso / 100) * 100
                    maxIso > 200  -> (maxIso / 50) * 50
                    else          -> (maxIso / 25) * 25
                }

                if (practicalMaxIso > lastIso && practicalMaxIso <= maxIso) {
                    outArr.pushInt(practicalMaxIso)
                } else if (maxIso > lastIso) {
                    outArr.pushInt(maxIso)
                }
            }

            promise.resolve(outArr)
        } catch (e: Exception) {
            promise.reject("ERR_CAMERA2_ISOINFO", e)
        }
    }

    @ReactMethod
    fun hasHighSpeedFor(cameraId: String, width: Int, height: Int, fps: Int, promise: Promise) {
        try {
            val cameraManager = reactContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cc = cameraManager.getCameraCharacteristics(cameraId)
            val map = cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val sizes = map?.highSpeedVideoSizes
            var ok = false
            if (sizes != null) {
                for (s in sizes) {
                    if (s.width == width && s.height == height) {
                        val ranges = map.getHighSpeedVideoFpsRangesFor(s)
                        if (ranges != null) {
                            for (r in ranges) {
                                // Only a fixed range whose lower and upper both equal fps counts.
                                // A 30..240 range does not match fps 240.
                                if (r.lower == fps && r.upper == fps) {
                                    ok = true
                                }
                            }
                        }
                    }
                }
            }
            promise.resolve(ok)
        } catch (e: Exception) {
            promise.reject("ERR_CAMERA2_HIGHSPEED_CHECK", e)
        }
    }

    // --------- Preview ----------
    @ReactMethod
    fun openPreview(
        viewId: Int,
        cameraId: String,
        width: Int,
        height: Int,
        fps: Int,
        minExposureMs: Double,
        maxExposureMs: Double,
        promise: Promise
    ) {
        // Each openPreview call gets its own flag, so fail and ok settle this promise at most once
        // across the UI-thread steps and the camera callbacks.
        val done = AtomicBoolean(false)
        attemptOpen(viewId, this, width, height, cameraId, done, promise, minExposureMs, maxExposureMs, fps, retries = 3)
    }

    companion object {

        // Opens the camera on the UI thread once the preview surface is usable.
        @JvmStatic
        fun attemptOpen(
            viewId: Int,
            module: CameraHSModule,
            width: Int,
            height: Int,
            cameraId: String,
            done: AtomicBoolean,
            promise: Promise,
            minExposureMs: Double,
            maxExposureMs: Double,
            fps: Int,
            retries: Int
        ) {
            // Runs on the UI thread, which touching the TextureView and
            // awaitUsableSurfaceFromTextureView's check both require.
            UiThreadUtil.runOnUiThread {
                val view = PreviewRegistry.viewsById[viewId]?.get()
                // A registry entry whose get() yields null is treated the same as a missing or
                // detached view.
                if (view == null || !view.isAttachedToWindow) {
                    fail(done, promise, "NO_PREVIEW_VIEW", "Preview view not attached")
                    return@runOnUiThread
                }

                // Apply caller-provided size to the TextureView backing store and create surface.
                // Waiting here would hold the UI thread, which makes the texture available; a
                // texture not there yet is looked for again a little later while retries remain.
                val surface = module.awaitUsableSurfaceFromTextureView(view, width, height, 0)
                    ?: run {
                        if (retries > 0) UiThreadUtil.runOnUiThread({
                            attemptOpen(viewId, module, width, height, cameraId, done, promise, minExposureMs, maxExposureMs, fps, retries - 1)
                        }, 400)
                        else fail(done, promise, "NO_PREVIEW_SURFACE", "Preview surface not ready/valid")
                        return@runOnUiThread
                    }

                if (!surface.isValid) {
                    fail(done, promise, "NO_PREVIEW_SURFACE", "Preview surface not ready/valid")
                    return@runOnUiThread
                }

                // A new thread is started on each attempt, and the camera callbacks run on its
                // looper.
                val handlerThread = HandlerThread("Camera2PreviewThread").apply { start() }
                val handler = Handler(handlerThread.looper)

                val cm = module.reactContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // The permission is checked only after the thread exists, so the failure path
                // quits that thread through safeClose before rejecting.
                val hasPerm = ContextCompat.checkSelfPermission(module.reactContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                if (!hasPerm) {
                    safeClose(module, handlerThread)
                    fail(done, promise, "NO_PERMISSION", "CAMERA permission not granted")
                    return@runOnUiThread
                }

                try {
                    cm.openCamera(cameraId,
                        DeviceStateCallback(module, surface, view, retries,
                            handler, handlerThread, viewId, width, height, cameraId, done,
                            promise, cm, minExposureMs, maxExposureMs, fps), handler)
                } catch (e: Exception) {
                    // Defensive catch in case openCamera throws synchronously; the new thread is
                    // quit as on the permission failure.
                    safeClose(module, handlerThread)
                    fail(done, promise, "OPEN_PREVIEW_ERR", e.message ?: "openPreview threw before callback", e)
                }
            }
        }

        /**
         * compareAndSet lets only the first fail or ok call settle the promise; later calls do
         * nothing.
         */
        @JvmStatic
        fun fail(done: AtomicBoolean, promise: Promise, code: String, msg: String, e: Throwable? = null) {
            if (done.compareAndSet(false, true)) promise.reject(code, msg, e)
        }

        /**
         * Resolves with true unless a value is given, and only if nothing has settled the promise
         * yet.
         */
        @JvmStatic
        fun ok(done: AtomicBoolean, promise: Promise, value: Boolean = true) {
            if (done.compareAndSet(false, true)) promise.resolve(value)
        }

        /**
         * Teardown stops the repeating request before closing the session and device. Each step is
         * wrapped separately so that one throwing call does not skip the rest. Both the given
         * thread and currentHT are quit.
         */
        @JvmStatic
        fun safeClose(module: CameraHSModule, thread: HandlerThread) {
            try { module.session?.stopRepeating() } catch (_: Exception) {}
            try { module.session?.close() } catch (_: Exception) {}
            try { module.cameraDevice?.close() } catch (_: Exception) {}
            try {
                module.session = null
                module.cameraDevice = null
                thread.quitSafely()
                module.previewBuilder = null
                module.currentHandler = null
                module.currentHT?.quitSafely()
                module.currentHT = null
            } catch (_: Exception) {}
        }

        /**
         * The torch is set on the shared builder, so every request built from it afterwards keeps
         * this flash mode. Re-issuing the repeating request makes the change take effect; the
         * promise rejects with TORCH_IN_SESSION_ERR if that fails.
         */
        @JvmStatic
        fun updateCaptureRequest(
            previewBuilder: CaptureRequest.Builder,
            enabled: Boolean,
            session: CameraCaptureSession,
            handler: Handler,
            promise: Promise
        ) {
            try {
                previewBuilder.set(CaptureRequest.FLASH_MODE, if (enabled) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
                session.setRepeatingRequest(previewBuilder.build(), null, handler)
                promise.resolve(true)
            } catch (e: Exception) {
                promise.reject("TORCH_IN_SESSION_ERR", e.message, e)
            }
        }
    }

    // ---------- State ----------
    @Volatile @JvmField var previewBuilder: CaptureRequest.Builder? = null
    /**
     * Handler on the camera thread; setTorchInSession posts to it. Volatile so that a write from
     * one thread is seen by reads on others.
     */
    @Volatile @JvmField var currentHandler: Handler? = null
    /**
     * Cleared and quit by safeClose along with the handler above.
     */
    @Volatile @JvmField var currentHT: HandlerThread? = null
    private var textureView: TextureView? = null

    /**
     * Returns a valid Surface over the view's texture with its buffer set to width×height, or
     * null. Blocks the UI thread for at most timeoutMillis while waiting for availability.
     */
    private fun awaitUsableSurfaceFromTextureView(
        view: TextureView,
        width: Int,
        height: Int,
        timeoutMillis: Long = 400
    ): Surface? {
        check(UiThreadUtil.isOnUiThread()) {
            "awaitUsableSurfaceFromTextureView must run on UI thread"
        }

        // Fast path: an already available texture needs no waiting.
        if (view.isAvailable) {
            val st = view.surfaceTexture
            if (st != null) {
                st.setDefaultBufferSize(width, height)
                val surface = Surface(st)
                return if (surface.isValid) surface else null
            }
        }

        // A temporary listener replaces the view's own while waiting.
        val latch = CountDownLatch(1)
        val originalListener = view.surfaceTextureListener
        val tempListener = SurfaceListener(width,height,latch);

        view.surfaceTextureListener = tempListener
        try {
            // The return value of await is ignored; the outcome comes from re-checking the view
            // below, so a timeout is not by itself a failure.
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS)
        } finally {
            // The original listener is restored even if await is interrupted.
            view.surfaceTextureListener = originalListener
        }

        if (view.isAvailable) {
            val st = view.surfaceTexture
            if (st != null) {
                st.setDefaultBufferSize(width, height)
                val surface = Surface(st)
                if (surface.isValid) return surface
            }
        }
        return null
    }

    /**
     * Rejects with a distinct code for each missing piece of session state. Posting moves the
     * builder change and the repeating request onto the camera handler thread.
     */
    @ReactMethod fun setTorchInSession(enabled: Boolean, promise: Promise) {
        val s = session ?: return promise.reject("NO_SESSION", "No active session")
        val h = currentHandler ?: return promise.reject("NO_HANDLER", "No camera handler")
        val b = previewBuilder ?: return promise.reject("NO_BUILDER", "No preview builder")

        h.post(CameraRunnable(b, enabled, s, h, promise))
    }

    @ReactMethod
    fun startRecording(
        viewId: Int,
        cameraId: String,
        width: Int,
        height: Int,
        fps: Int,
        minExposureMs: Double,
        maxExposureMs: Double,
        outPath: String,
        promise: Promise
    ) {
        try {
            // A single orientation listener is created on demand and kept in RecordingState across
            // calls. It is disabled and cleared on a start error or a successful stop.
            if (RecordingState.orientationListener == null) {
                val orient = OrientationListener(reactContext.applicationContext)
                orient.enable()
                RecordingState.orientationListener = orient
            }
            val view = PreviewRegistry.viewsById[viewId]?.get()
                ?: return promise.reject("NO_PREVIEW_VIEW", "Preview view not found")

            // Unlike openPreview, this does not wait for the surface; it rejects right away if the
            // view is detached or its texture is unavailable.
            if (!view.isAttachedToWindow || !view.isAvailable) {
                return promise.reject("NO_PREVIEW_SURFACE", "Preview surface not ready")
            }
            val st = view.surfaceTexture
                ?: return promise.reject("NO_PREVIEW_SURFACE", "SurfaceTexture is null")

            // The buffer size must be set before wrapping, so the Surface has the requested
            // dimensions.
            st.setDefaultBufferSize(width, height)
            val previewSurface = Surface(st)
            if (!previewSurface.isValid) {
                return promise.reject("BAD_SURFACE", "Preview surface is invalid")
            }

            val cm = reactContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            // A null handler makes Camera2 deliver the callbacks on the calling thread's looper. A
            // missing camera permission surfaces as an exception here and is rejected as
            // START_ERR.
            cm.openCamera(cameraId,
                HighSpeedRecordingCallback(
                    this@CameraHSModule, cm, cameraId, fps, previewSurface, width, height,
                    outPath, minExposureMs, maxExposureMs, promise
                ), null)
        } catch (e: Exception) {
            promise.reject("START_ERR", e)
            // On failure, the orientation listener is removed so the next call creates a new one.
            RecordingState.stopOrientationListener()
        }
    }

    @ReactMethod
    fun stopRecording(promise: Promise) {
        // The repeating request is stopped before the recorder is stopped, reset and released, and
        // only then are the session and device closed. If any step throws, the recorder is
        // released and the session and device closed all the same, and the promise rejects with
        // STOP_ERR.
        try {
            session?.stopRepeating()
            mediaRecorder?.stop()
            mediaRecorder?.reset()
            mediaRecorder?.release()
            session?.close()
            cameraDevice?.close()
            promise.resolve(true)
            RecordingState.stopOrientationListener()
        } catch (e: Exception) {
            try { mediaRecorder?.release() } catch (_: Exception) {}
            try { session?.close() } catch (_: Exception) {}
            try { cameraDevice?.close() } catch (_: Exception) {}
            promise.reject("STOP_ERR", e)
        } finally {
            // The three references are dropped whether or not a step threw, so a later start or
            // stop never sees stale objects.
            session = null
            cameraDevice = null
            mediaRecorder = null
        }
    }
}
