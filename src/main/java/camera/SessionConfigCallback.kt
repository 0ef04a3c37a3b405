/*
 * Handles the outcome of configuring a camera capture session for a preview surface. On success it
 * reads the sensor's ISO, exposure and frame-rate limits, builds a record-template request in
 * either manual or auto-exposure mode, and starts it as a repeating request on the given handler.
 * A failure at any stage either starts a new open attempt through the module with one fewer retry
 * or settles the shared promise with an error code. Each path that gives up or retries first
 * passes the module and thread to the safeClose helper. The same done flag and promise travel with
 * every retry, so all attempts answer one caller.
 */
package camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.view.Surface

import com.facebook.react.bridge.Promise
import com.melmelix.android.CameraHS.CameraHSModule

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds what is needed to build the request and to restart the whole open sequence, since the
 * retry paths forward most fields unchanged to CameraHSModule.attemptOpen with retries reduced by
 * one.
 */
class SessionConfigCallback(
    private val surface: Surface,
    private val retries: Int,
    private val cameraModule: CameraHSModule,
    private val cameraManager: CameraManager,
    private val cameraId: String,
    private val iso: Double,
    private val exposureMillis: Double,
    private val frameRate: Int,
    private val device: CameraDevice,
    private val thread: HandlerThread,
    private val handler: Handler,
    private val done: AtomicBoolean,
    private val promise: Promise,
    private val sensorOrientation: Int,
    private val previewWidth: Int,
    private val previewHeight: Int,
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        // A surface that went invalid while the session was being configured cannot receive
        // frames. With retries left, the open sequence is restarted; otherwise the promise fails
        // with SURFACE_ABANDONED.
        if (!surface.isValid) {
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
                    "SURFACE_ABANDONED",
                    "Surface abandoned during configure",
                    null
                )
            return
        }

        // Stored before the request is built, so the module holds this session even if a later
        // step fails.
        cameraModule.session = session

        var builder: CaptureRequest.Builder

        // Each lookup may return null on a device that does not report that key. The code below
        // then falls back to fixed values or skips the setting.
        val chars = cameraManager.getCameraCharacteristics(cameraId)
        val isoRange =
            chars.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE) // Range<Int>
        val analogMax =
            chars.get(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY) // Int?
        val expRange =
            chars.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE) // Range<Long>
        val fpsRanges =
            chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)  // Array<Range<Int>>

        // Decide if user actually provided overrides (> 0)
        val wantManualIso = (iso > 0.0)
        val wantManualExp = (exposureMillis > 0.0)
        // Giving either value switches the whole request to manual AE. The missing value is then
        // filled from a default below rather than left to the camera.
        val wantManual = wantManualIso || wantManualExp

        // ---- FPS/frame duration ----
        val targetFps = if (frameRate < 1) 1 else frameRate
        // A frameRate below 1 is raised to 1 so the division never divides by zero. At 30 fps this
        // gives 33_333_333 ns per frame.
        val frameDurationNs = 1_000_000_000L / targetFps

        // ---- Build sane defaults even when AUTO will run ----
        val expDefaultNs = (frameDurationNs * 80L) / 100L // ~80% of frame
        // At 30 fps the default is 26_666_666 ns and the cap is 31_666_666 ns. Both are shorter
        // than the frame, so exposure does not stretch the frame duration.
        val expCapNs = (frameDurationNs * 95L) / 100L // leave margin, prevents long exposure

        // ---- Clamp to device ranges (works for AUTO or MANUAL) ----
        // ---- Derive a light-scene ISO default ----
        val minIso = isoRange?.lower ?: 50
        // The analog maximum is preferred over the upper end of the full sensitivity range. The
        // values 50 and 1600 are used only when the characteristics omit these keys.
        val maxIso = analogMax ?: (isoRange?.upper ?: 1600)
        // This is the geometric mean of the limits; for example, 100 and 800 give sqrt(80000) =
        // 282. It is used as the ISO when only exposure was given.
        val isoDefaultLight = Math.sqrt(minIso.toDouble() * maxIso).toInt()
        val initialIso = if (wantManualIso) iso.toInt() else isoDefaultLight

        // Null in auto mode, so no sensitivity is sent. In manual mode it is always a value within
        // minIso..maxIso.
        val clampedIso: Int? = if (wantManual) initialIso.coerceIn(minIso, maxIso) else null

        val exposureNs: Long = when {
            wantManualExp -> (exposureMillis * 1000.0).toLong()
            else -> expDefaultNs
        }

        // Without a reported exposure range, the requested value is used as is.
        val clampedExposureNs = expRange?.let { exposureNs.coerceIn(it.lower, it.upper) }
            ?: exposureNs

        // The frame-based cap is applied after the device clamp, so the result is the smaller of
        // the two. It is null in auto mode.
        val finalExposureNs: Long? = if (wantManual) minOf(clampedExposureNs, expCapNs) else null

        // ---- Select best AE target FPS range (stable + close to target) ----
        fun pickTargetFpsRange(ranges: Array<Range<Int>>?, targetFps: Int): Range<Int>? {
            // Null or empty input yields null, and the caller then leaves the AE target range
            // unset.
            if (ranges.isNullOrEmpty()) return null
            fun score(r: Range<Int>): Int {
                val exact = r.lower == targetFps && r.upper == targetFps
                val contains = r.lower <= targetFps && r.upper >= targetFps
                val mid = (r.lower + r.upper) / 2
                // An exact match outranks any containing range, which outranks any other range.
                // Within a tier, a midpoint closer to the target wins. For target 30, [30,30]
                // scores 10000, [15,30] scores 5000 - 8 = 4992, and [24,24] scores -6.
                return (if (exact) 10000 else if (contains) 5000 else 0) - kotlin.math.abs(
                    mid - targetFps
                )
            }
            var best = ranges[0]
            var bestScore = score(best)
            for (i in 1 until ranges.size) {
                // The strict comparison keeps the earliest range on a tie.
                val s = score(ranges[i]); if (s > bestScore) {
                best = ranges[i]; bestScore = s
            }
            }
            return best
        }

        // Only the auto branch uses this result; the manual branch sets the frame duration
        // directly instead.
        val ae24to30 = pickTargetFpsRange(fpsRanges, frameRate)

        // Same retry-or-fail handling as the first check, repeated right before the surface is
        // added as a request target.
        if (!surface.isValid) {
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
                    "SURFACE_ABANDONED",
                    "Surface abandoned during configure",
                    null
                )
            return
        }

        builder = try {
            // Any exception from creating or filling the request is not retried: the promise fails
            // with SESSION_ERR.
            device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                .apply {
                addTarget(surface)

                // Stabilization OFF
                set(
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
                )

                // With AE off, the sensor uses the explicit sensitivity, exposure and frame
                // duration set below, while focus and white balance stay automatic.
                if (wantManual) {
                // Fully manual (user provided ISO and/or exposure)
                set(
                    CaptureRequest.CONTROL_MODE,
                    CaptureRequest.CONTROL_MODE_AUTO
                )
                // turn AE off:
                set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_OFF
                )
                set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                )
                set(
                    CaptureRequest.CONTROL_AWB_MODE,
                    CaptureRequest.CONTROL_AWB_MODE_AUTO
                )
                set(CaptureRequest.CONTROL_AE_LOCK, false)
                // set ISO if provided
                if (clampedIso != null) set(CaptureRequest.SENSOR_SENSITIVITY, clampedIso)
                // Like clampedIso, finalExposureNs is non-null whenever wantManual is true, so
                // both are always set here. When the caller gave only one of them, the other comes
                // from its default.
                if (finalExposureNs != null) set(
                    CaptureRequest.SENSOR_EXPOSURE_TIME,
                    finalExposureNs
                )
                set(CaptureRequest.SENSOR_FRAME_DURATION, frameDurationNs)
            } else {
                // Auto AE
                set(
                    CaptureRequest.CONTROL_MODE,
                    CaptureRequest.CONTROL_MODE_AUTO
                )
                set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON
                )
                set(CaptureRequest.CONTROL_AE_LOCK, false)
                set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                )
                set(
                    CaptureRequest.CONTROL_AWB_MODE,
                    CaptureRequest.CONTROL_AWB_MODE_AUTO
                )

                // Keep AE FPS target on the selected range
                if (ae24to30 != null) set(
                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    ae24to30
                )
                }
            }
        } catch (e: Exception) {
            CameraHSModule.safeClose(cameraModule, thread)
            CameraHSModule.fail(done, promise, "SESSION_ERR", "createCaptureRequest failed", e); return
        }

        // Every path of the inner try returns. The value bound here, and the failure reported
        // after it, therefore come only from an exception escaping the inner catch blocks.
        val lastErr: Exception = try {
            try {

                // The thread, handler and builder are stored on the module before the repeating
                // request starts, so the module holds the objects the running preview uses.
                cameraModule.currentHT = thread
                cameraModule.currentHandler = handler
                cameraModule.previewBuilder = builder
                session.setRepeatingRequest(builder.build(), null, handler)
                // Success settles the promise with true and returns, skipping the fallback failure
                // at the end.
                CameraHSModule.ok(done, promise, true); return
            }  catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from building or submitting the request is treated
                // as recoverable and retried while retries remain. Any other exception fails at
                // once.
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
                        "SET_REPEAT_ERR",
                        "setRepeatingRequest failed",
                        e
                    )
                return
            } catch (e: Exception) {
                CameraHSModule.safeClose(cameraModule, thread); CameraHSModule.fail(
                done,
                promise,
                "SET_REPEAT_ERR",
                "setRepeatingRequest failed",
                e
            ); return
        }
        }
        catch (e: Exception) {
            e
        }
        // Final fallback: the module and thread go to safeClose, and the caught exception is
        // passed to CameraHSModule.fail with SESSION_ERR.
        CameraHSModule.safeClose(cameraModule, thread)
        CameraHSModule.fail(done, promise, "SESSION_ERR", "createCaptureRequest failed", lastErr)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        // A failed session configuration is retried the same way as an abandoned surface, failing
        // with CONFIG_FAILED once retries reach 0.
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
        ) else CameraHSModule.fail(
            done,
            promise,
            "CONFIG_FAILED",
            "Preview session failed",
            null
        )
    }
}
