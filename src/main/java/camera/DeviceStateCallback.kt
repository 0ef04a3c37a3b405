/*
 * Reacts to the camera device opening, disconnecting or failing during a preview open attempt. On
 * open, it stores the device on the module, checks that the preview surface and its TextureView
 * are still usable, and requests a capture session on the given handler. It hands a
 * SessionConfigCallback the same settings, so the next stage can build the request or retry. A
 * disconnect or error settles the shared promise with a failure after passing the module and
 * thread to the safeClose helper, without any retry.
 */
package camera

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView

import com.facebook.react.bridge.Promise
import com.melmelix.android.CameraHS.CameraHSModule

import java.util.concurrent.atomic.AtomicBoolean

class DeviceStateCallback(
    private val cameraModule: CameraHSModule,
    private val surface: Surface,
    private val textureView: TextureView,
    private val retries: Int,
    private val handler: Handler,
    private val thread: HandlerThread,
    private val sensorOrientation: Int,
    private val previewWidth: Int,
    private val previewHeight: Int,
    private val cameraId: String,
    private val done: AtomicBoolean,
    private val promise: Promise,
    private val cameraManager: CameraManager,
    private val iso: Double,
    private val exposureMillis: Double,
    private val frameRate: Int

) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        // Stored before the checks, so the module holds this device even when the attempt is
        // abandoned below.
        cameraModule.cameraDevice = camera
        // The surface, the view's window attachment and its texture must all still be available.
        // Losing any one restarts the open with one fewer retry, or fails with SURFACE_INVALID
        // when no retries remain.
        if (!surface.isValid || !textureView.isAttachedToWindow || !textureView.isAvailable) {
            CameraHSModule.safeClose(cameraModule, thread)
            if (retries > 0) CameraHSModule.attemptOpen(
                sensorOrientation,
                cameraModule,
                previewWidth,
                previewHeight,
                cameraId,
                done,
                promise,
                iso,
                exposureMillis,
                frameRate,
                retries - 1
            ) else
                CameraHSModule.fail(
                    done,
                    promise,
                    "SURFACE_INVALID",
                    "Preview surface became invalid",
                    null
                )
            return
        }
        try {
            // Only this surface is used as an output, and the session callback runs on the same
            // handler as the device callback.
            camera.createCaptureSession(
                listOf(surface),
                SessionConfigCallback(
                    surface,
                    retries,
                    cameraModule,
                    cameraManager,
                    cameraId,
                    iso,
                    exposureMillis,
                    frameRate,
                    camera,
                    thread,
                    handler,
                    done,
                    promise,
                    sensorOrientation,
                    previewWidth,
                    previewHeight
                ),
                handler
            )
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from session creation is retried while retries remain.
            // Any other exception fails with SESSION_ERR immediately.
            CameraHSModule.safeClose(cameraModule, thread)
            if (retries > 0) CameraHSModule.attemptOpen(
                sensorOrientation,
                cameraModule,
                previewWidth,
                previewHeight,
                cameraId,
                done,
                promise,
                iso,
                exposureMillis,
                frameRate,
                retries - 1
            ) else
                CameraHSModule.fail(done, promise, "SESSION_ERR", "createCaptureSession failed", iae)
        } catch (e: Exception) {
            CameraHSModule.safeClose(cameraModule, thread)
            CameraHSModule.fail(done, promise, "SESSION_ERR", "createCaptureSession failed", e)
        }
    }

    override fun onDisconnected(camera: CameraDevice) {
        // A disconnect ends this attempt with CAMERA_DISCONNECTED and no retry, however many
        // retries remain.
        CameraHSModule.safeClose(cameraModule, thread)
        CameraHSModule.fail(
            done,
            promise,
            "CAMERA_DISCONNECTED",
            "Camera disconnected",
            null
        )
    }

    override fun onError(camera: CameraDevice, error: Int) {
        // The platform error code is included in the failure message. This path also does not
        // retry.
        CameraHSModule.safeClose(cameraModule, thread)
        CameraHSModule.fail(
            done,
            promise,
            "OPEN_ERR",
            "Camera open error ${error}",
            null
        )
    }


}
