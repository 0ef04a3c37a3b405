/*
 * Session callback for a constrained high-speed recording session. On failure, its own included,
 * it rejects the promise and disables and clears the shared orientation listener in RecordingState.
 * On success it stores the session in the module and derives ISO, exposure and frame duration from
 * the requested values, the target fps and the sensor ranges. It then builds one request aimed at
 * both surfaces and starts it as a repeating high-speed burst, handing the promise to
 * CaptureStartCallback. A non-positive sensitivity or exposure means automatic, and giving either
 * one switches to manual exposure.
 */
package camera;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.view.Surface;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.internal.mlkit_vision_face_bundled.p6;
import com.melmelix.android.CameraHS.CameraHSModule;

import recording.RecordingState;

import java.util.List;

public final class HighSpeedSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraHSModule module;
    public final double exposureSeconds;
    public final CameraCharacteristics characteristics;
    public final int fps;
    public final CameraDevice device;
    public final Surface previewSurface;
    public final Surface recordSurface;
    public final Promise promise;
    public final double sensitivity;

    public HighSpeedSessionCallback(CameraHSModule module, double d2, double d3, CameraCharacteristics cameraCharacteristics, int i, CameraDevice cameraDevice, Surface surface, Surface surface2, Promise promise) {
        this.module = module;
        this.sensitivity = d2;
        this.exposureSeconds = d3;
        this.characteristics = cameraCharacteristics;
        this.fps = i;
        this.device = cameraDevice;
        this.previewSurface = surface;
        this.recordSurface = surface2;
        this.promise = promise;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        Intrinsics.checkNotNullParameter(session, "s");
        this.promise.reject("CONFIG_FAILED", "High-speed session configure failed");
        RecordingState.stopOrientationListener();
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        try {
            int clamp;
            Long exposureToUse;
            Intrinsics.checkNotNullParameter(session, "s");
            // The session is stored before any request is built, so the module holds it even if
            // building the request below throws.
            this.module.session = session;
            boolean autoIso = this.sensitivity <= 0.0d;
            boolean autoExp = this.exposureSeconds <= 0.0d;
            // Manual capture as soon as either ISO or exposure is given
            boolean manual = !autoIso || !autoExp;
            Range<Integer> range2 = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            Integer max = this.characteristics.get(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY);
            Range<Long> range3 = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);

            int minIso;
            Integer upper2;
            // Missing sensor data falls back to defaults: minimum ISO 50, and for the upper bound
            // the max analog sensitivity first, then the range's upper end, then 1600.
            Integer lowerIso = range2 != null ? range2.getLower() : null;
            if(lowerIso != null) {
                minIso = lowerIso;
            } else {
                minIso = 50;
            }

            if (max == null) {
                upper2 = range2 != null ? range2.getUpper() : null;
                if (upper2 == null) {
                    clamp = 1600;
                } else {
                    clamp = upper2;
                }
            } else {
                clamp = max;
            }
            Integer iso = autoIso ? null : (int) this.sensitivity;
            // Integer division gives 8,333,333 ns at 120 fps; fps must be positive or this throws
            // ArithmeticException.
            long frameDurationNs = 1_000_000_000L / this.fps;
            // The requested exposure is multiplied by 1000 and truncated, so 2.5 becomes 2500; it
            // is null when exposure is automatic.
            Long exposureNs = autoExp ? null : (long) (this.exposureSeconds * 1000.0);
            // Truncated geometric mean of the ISO bounds: with 50 and 1600 it is sqrt(80000),
            // about 282.8, so 282.
            int baseIso = (int) Math.sqrt((double) minIso * clamp);
            // In automatic mode no ISO is chosen. In manual mode p6.a receives the requested ISO,
            // or baseIso when only exposure was given, together with minIso and clamp.
            Integer isoToUse = manual ? (Integer) p6.a(iso != null ? iso : baseIso, minIso, clamp) : null;
            // Default exposure is 80% of a frame and any value is capped at 95%: at 120 fps that
            // is 6,666,666 ns under a cap of 7,916,666 ns, so exposure never exceeds the frame
            // duration before the sensor-range step.
            long targetExposure = exposureNs != null ? exposureNs : (8 * frameDurationNs) / 10;
            long safeMax = (frameDurationNs * 95) / 100;
            long finalExposure = targetExposure > safeMax ? safeMax : targetExposure;
            // Only manual mode passes the capped exposure through p6.b with the sensor's exposure
            // bounds, and only when the sensor reports them; automatic mode leaves exposure to the
            // device.
            if (manual) {
                if (range3 != null) {
                    Object lower = range3.getLower();
                    Intrinsics.checkNotNullExpressionValue(lower, "getLower(...)");
                    Object upper3 = range3.getUpper();
                    Intrinsics.checkNotNullExpressionValue(upper3, "getUpper(...)");
                    finalExposure = p6.b(finalExposure, ((Number) lower).longValue(), ((Number) upper3).longValue());
                }
                exposureToUse = finalExposure;
            } else {
                exposureToUse = null;
            }
            // The target fps range is pinned to the single requested value and video
            // stabilization is turned off.
            CaptureRequest.Builder createCaptureRequest = this.device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            createCaptureRequest.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(this.fps, this.fps));
            createCaptureRequest.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
            // Manual mode turns auto-exposure off so the explicit ISO, exposure and
            // frame duration below take effect; focus stays continuous-video and white balance
            // automatic in both branches.
            if (manual) {
                createCaptureRequest.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                createCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF);
                createCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                createCaptureRequest.set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO);
                createCaptureRequest.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                if (isoToUse != null) {
                    createCaptureRequest.set(CaptureRequest.SENSOR_SENSITIVITY, isoToUse);
                }
                if (exposureToUse != null) {
                    createCaptureRequest.set(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureToUse);
                }
                createCaptureRequest.set(CaptureRequest.SENSOR_FRAME_DURATION, frameDurationNs);
            } else {
                createCaptureRequest.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                createCaptureRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
                createCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                createCaptureRequest.set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO);
                createCaptureRequest.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
            }
            // Both surfaces go on the one request, so preview and recording receive the same
            // frames.
            createCaptureRequest.addTarget(this.previewSurface);
            createCaptureRequest.addTarget(this.recordSurface);

            // The cast throws ClassCastException unless this is a constrained high-speed session;
            // createHighSpeedRequestList expands the single request into the burst list that the
            // repeating call needs.
            CameraConstrainedHighSpeedCaptureSession constrainedSession = (CameraConstrainedHighSpeedCaptureSession) session;
            List<CaptureRequest> requests = constrainedSession.createHighSpeedRequestList(createCaptureRequest.build());
            Intrinsics.checkNotNullExpressionValue(requests, "createHighSpeedRequestList(...)");
            // A null handler delivers the capture callbacks on the calling thread's looper.
            constrainedSession.setRepeatingBurst(
                    requests,
                    new CaptureStartCallback(this.module, this.promise),
                    null
            );
        } catch (Throwable thrown) {
            // Catches everything, including the checked CameraAccessException that
            // createCaptureRequest and setRepeatingBurst declare, and settles the promise as a
            // failed configure does.
            this.promise.reject("START_ERR", thrown);
            RecordingState.stopOrientationListener();
        }
    }
}
