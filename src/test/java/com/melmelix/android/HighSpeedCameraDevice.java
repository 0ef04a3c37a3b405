/*
 * The cameras, devices, for the example and the tests (a plain stand-in): two cameras with their
 * characteristics on Robolectric's camera manager, a back one and a front one, and the step that
 * Robolectric's camera device can't run, a constrained high-speed session. That session configures
 * at once, expands a request into a burst of fps / 30 copies, and reports the first frame of a
 * repeating burst as started; no frames reach the recorder.
 */
package com.melmelix.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.hardware.camera2.params.HighSpeedVideoConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;

import java.util.Collections;
import java.util.List;

/**
 * Shadows the hidden camera device class. It keeps the rest of Robolectric's device behaviour and
 * adds only the constrained high-speed session.
 */
@Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
public class HighSpeedCameraDevice extends ShadowCameraDeviceImpl {
    /**
     * The real device under this shadow; each session it creates reports it from getDevice.
     */
    @RealObject
    private CameraDeviceImpl device;

    /** Camera "0" at the back and camera "1" at the front, with the camera permission granted. */
    static void attach() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Back camera: ISO 100 to 3200 with an analog maximum of 800, exposure 0.1 ms to 100 ms
        // given in nanoseconds, and a flash. It has two 1280x720 high-speed entries, one fixed at
        // 120 fps with batches of up to 4, one from 30 to 240 fps with up to 8.
        shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK, 90,
                new Range<>(100, 3200), 800, new Range<>(100_000L, 100_000_000L), true,
                new HighSpeedVideoConfiguration(1280, 720, 120, 120, 4),
                new HighSpeedVideoConfiguration(1280, 720, 30, 240, 8)));
        // Front camera: ISO 50 to 1234, no analog maximum, exposure 20 µs to 50 ms and no flash,
        // with one 1920x1080 entry at 120 fps.
        shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, 270,
                new Range<>(50, 1234), null, new Range<>(20_000L, 50_000_000L), false,
                new HighSpeedVideoConfiguration(1920, 1080, 120, 120, 4)));
        // Granted here so that code checking the camera permission finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static CameraCharacteristics characteristics(int facing, int orientation, Range<Integer> iso, Integer analogIso,
                                                 Range<Long> exposure, boolean flash, HighSpeedVideoConfiguration... highSpeed) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, iso);
        // A null analogIso leaves the key unset rather than storing null.
        if (analogIso != null) {
            shadow.set(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY, analogIso);
        }
        shadow.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, exposure);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        // Both cameras get the same normal frame-rate ranges, 15 to 30 and a fixed 30.
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30), new Range<>(30, 30)});
        // Each high-speed size also becomes an ordinary PRIVATE-format output whose minimum frame
        // duration, 33,333,333 ns, is one frame every thirtieth of a second. Those sizes are
        // therefore listed as normal outputs too.
        StreamConfiguration[] outputs = new StreamConfiguration[highSpeed.length];
        StreamConfigurationDuration[] durations = new StreamConfigurationDuration[highSpeed.length];
        for (int i = 0; i < highSpeed.length; i++) {
            outputs[i] = new StreamConfiguration(ImageFormat.PRIVATE, highSpeed[i].getWidth(), highSpeed[i].getHeight(), false);
            durations[i] = new StreamConfigurationDuration(ImageFormat.PRIVATE, highSpeed[i].getWidth(), highSpeed[i].getHeight(), 33_333_333L);
        }
        // The varargs configurations fill the map's high-speed slot. The other tables are left
        // empty or null.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(outputs, durations,
                new StreamConfigurationDuration[0], null, null, null, null, null, null, null, null, null, null, null, null,
                highSpeed, null, true));
        return characteristics;
    }

    /**
     * Every request succeeds whatever outputs are passed. onConfigured is posted, so it runs only
     * when that handler's looper next runs, after this call returns.
     */
    @Implementation
    protected void createConstrainedHighSpeedCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) {
        CameraConstrainedHighSpeedCaptureSession session = new HighSpeedSession(device);
        on(handler).post(() -> callback.onConfigured(session));
    }

    /** Camera2 calls back on the given handler, or on the calling thread's looper without one. */
    static Handler on(Handler handler) {
        // Without a handler, the caller's own looper is used, so such callers must be on a looper
        // thread.
        return handler != null ? handler : new Handler(Looper.myLooper());
    }

    /**
     * Nothing real is configured. The session only tracks whether a repeating burst is active and
     * reports a capture start.
     */
    static final class HighSpeedSession extends CameraConstrainedHighSpeedCaptureSession {
        private final CameraDevice device;
        /**
         * Cleared by stopRepeating, close and abortCaptures; a start report posted earlier is then
         * dropped when it runs.
         */
        private boolean repeating;

        HighSpeedSession(CameraDevice device) {
            this.device = device;
        }

        @Override
        public List<CaptureRequest> createHighSpeedRequestList(CaptureRequest request) {
            Range<Integer> fps = request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
            // The copy count is the upper fps bound divided by 30, truncated. For example, 240
            // gives 8 copies, 120 gives 4, and any bound under 30 gives an empty list.
            return Collections.nCopies(fps.getUpper() / 30, request);
        }

        @Override
        public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback callback, Handler handler) {
            repeating = true;
            // One report is posted per call, for the first request only, as frame 1 stamped with
            // the current nanoTime; nothing repeats afterwards.
            on(handler).post(() -> {
                // The flag is read when the post runs, so a stop in between suppresses the report.
                if (repeating) {
                    callback.onCaptureStarted(this, requests.get(0), System.nanoTime(), 1);
                }
            });
            // The sequence id returned is always 1.
            return 1;
        }

        @Override
        public void stopRepeating() {
            repeating = false;
        }

        @Override
        public CameraDevice getDevice() {
            return device;
        }

        @Override
        public void close() {
            repeating = false;
        }

        @Override
        public void prepare(Surface surface) {
        }

        @Override
        public void prepare(int maxCount, Surface surface) {
        }

        @Override
        public void tearDown(Surface surface) {
        }

        @Override
        public void finalizeOutputConfigurations(List<OutputConfiguration> outputConfigs) {
        }

        @Override
        public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) {
            // Only repeating bursts are supported; single captures, plain bursts and repeating
            // single requests all throw.
            throw new UnsupportedOperationException("A high-speed session only repeats bursts");
        }

        @Override
        public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) {
            throw new UnsupportedOperationException("A high-speed session only repeats bursts");
        }

        @Override
        public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) {
            throw new UnsupportedOperationException("A high-speed session only repeats bursts");
        }

        @Override
        public void abortCaptures() {
            repeating = false;
        }

        @Override
        public boolean isReprocessable() {
            return false;
        }

        @Override
        public Surface getInputSurface() {
            // There is no input surface, consistent with isReprocessable returning false.
            return null;
        }
    }
}
