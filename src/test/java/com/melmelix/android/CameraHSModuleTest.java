/*
 * Exercises the high-speed camera module against a shadowed camera device that has the cameras "0"
 * and "1". The info calls list exposure steps, ISO stops, sizes and frame-rate ranges. The
 * preview, torch and recording calls leave a request builder, a session and a MediaRecorder on the
 * module, and the tests read these back. Every call reports through a SettledPromise, whose
 * await() yields the resolved value, or a "code: message" string when the promise is rejected.
 */
package com.melmelix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.ViewGroup;

import com.melmelix.android.CameraHS.CameraHSModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaRecorder;

import camera.CameraPreviewView;
import recording.RecordingState;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HighSpeedCameraDevice.class)
public class CameraHSModuleTest {
    /** The tag of the preview view that HighSpeedCameraViewManager puts on screen. */
    private static final int PREVIEW = 2;

    private final CameraHSModule module;

    /**
     * The shadow device is attached before the module is looked up in a new React context.
     */
    public CameraHSModuleTest() {
        HighSpeedCameraDevice.attach();
        module = (CameraHSModule) HostExample.module(HostExample.reactContext(), "CameraHS");
    }

    /**
     * Fixed at 1280x720 and 120 fps. Passing 0 for ISO and exposure leaves exposure on automatic,
     * as the preview test for camera "1" shows.
     */
    private Object openPreview(int viewId, String cameraId, double iso, double exposureMs) throws Exception {
        SettledPromise promise = new SettledPromise();
        module.openPreview(viewId, cameraId, 1280, 720, 120, iso, exposureMs, promise);
        return promise.await();
    }

    /**
     * Always records from camera "0" at 1280x720 and 240 fps, with automatic ISO and exposure.
     */
    private Object startRecording(int viewId, String path) throws Exception {
        SettledPromise promise = new SettledPromise();
        module.startRecording(viewId, "0", 1280, 720, 240, 0, 0, path, promise);
        return promise.await();
    }

    @Test
    public void exposureStepsFallFromTheLongestExposureToTheShortest() throws Exception {
        SettledPromise capped = new SettledPromise();
        module.getExposureTimeInfo("0", 240, capped);
        // Fifteen values with a constant ratio of about 1.3 fall from 3958 to 100, and the eighth,
        // 629, is the geometric mean √(3958 × 100) ≈ 629.
        assertEquals("[3958, 3044, 2340, 1800, 1384, 1064, 818, 629, 484, 372, 286, 220, 169, 130, 100]", capped.await().toString());
        SettledPromise sensor = new SettledPromise();
        module.getExposureTimeInfo("1", 0, sensor);
        // For camera "1" at frame rate 0, the steps run from 50000 to 20 with a ratio of about
        // 1.75, and the eighth is √(50000 × 20) = 1000.
        assertEquals("[50000, 28593, 16351, 9351, 5347, 3058, 1749, 1000, 572, 327, 187, 107, 61, 35, 20]", sensor.await().toString());
    }

    @Test
    public void highSpeedInfoListsEachCamerasSizesAndFpsRanges() throws Exception {
        SettledPromise back = new SettledPromise();
        module.getHighSpeedVideoInfo("0", back);
        assertEquals("{sizes=[{width=1280, height=720, fpsRanges=[{min=120, max=120}, {min=30, max=240}]}]}", back.await().toString());
        SettledPromise front = new SettledPromise();
        module.getHighSpeedVideoInfo("1", front);
        assertEquals("{sizes=[{width=1920, height=1080, fpsRanges=[{min=120, max=120}]}]}", front.await().toString());
    }

    @Test
    public void isoStopsFitTheSensorAndEndAtItsRoundedMaximum() throws Exception {
        SettledPromise back = new SettledPromise();
        module.getIsoInfo("0", back);
        // Third-stop ISO values from 100 up to 3200.
        assertEquals("[100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200]", back.await().toString());
        SettledPromise front = new SettledPromise();
        module.getIsoInfo("1", front);
        // The front list ends at 1200, which is not a third stop because 1000 is followed by 1250,
        // so the last entry is the sensor's rounded maximum rather than the next stop.
        assertEquals("[50, 64, 80, 100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1200]", front.await().toString());
    }

    @Test
    public void highSpeedIsThereOnlyForAFixedRangeOfThatSize() throws Exception {
        SettledPromise fixed = new SettledPromise();
        module.hasHighSpeedFor("0", 1280, 720, 120, fixed);
        // Camera "0" at 1280x720 has the fixed range 120-120, so 120 fps counts as high speed.
        assertEquals(true, fixed.await());
        SettledPromise ranged = new SettledPromise();
        module.hasHighSpeedFor("0", 1280, 720, 240, ranged);
        // 240 occurs only as the top of the 30-240 range and never as a fixed range, so it does
        // not count.
        assertEquals(false, ranged.await());
        SettledPromise otherSize = new SettledPromise();
        module.hasHighSpeedFor("1", 1280, 720, 120, otherSize);
        // Camera "1" offers only 1920x1080, so 1280x720 is refused at any rate.
        assertEquals(false, otherSize.await());
    }

    @Test
    public void anUnknownCameraRejects() throws Exception {
        SettledPromise promise = new SettledPromise();
        module.getIsoInfo("9", promise);
        // A camera id the device does not list makes the info call reject with an error code
        // instead of resolving.
        assertTrue(promise.await().toString().startsWith("ERR_CAMERA2_ISOINFO: "));
    }

    @Test
    public void previewOpensOnATextureThatComesAfterTheCall() throws Exception {
        Activity activity = module.getCurrentActivity();
        CameraPreviewView view = new CameraPreviewView(activity);
        view.setId(9);
        activity.addContentView(view, new ViewGroup.LayoutParams(640, 360));
        shadowOf(Looper.getMainLooper()).idle();
        SettledPromise promise = new SettledPromise();
        // The preview is requested while the view has no texture yet, and the promise resolves
        // only after the texture is set.
        module.openPreview(9, "0", 1280, 720, 120, 0, 0, promise);
        shadowOf(Looper.getMainLooper()).idle();
        view.setSurfaceTexture(new SurfaceTexture(false));
        HostExample.runFor(500);
        assertEquals(true, promise.await());
    }

    @Test
    public void previewRepeatsARequestClampedToTheSensor() throws Exception {
        assertEquals(true, openPreview(PREVIEW, "0", 6400, 8));
        // ISO 6400 is clamped to 800, and the requested 8 ms (8,000,000 ns) is clamped to 100,000
        // ns. With manual values, auto-exposure is switched off.
        assertEquals(800, (int) module.previewBuilder.get(CaptureRequest.SENSOR_SENSITIVITY));
        assertEquals(100_000L, (long) module.previewBuilder.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, (int) module.previewBuilder.get(CaptureRequest.CONTROL_AE_MODE));

        assertEquals(true, openPreview(PREVIEW, "1", 0, 0));
        // Zero ISO and exposure leave auto-exposure on, and no sensitivity from the earlier manual
        // preview remains.
        assertEquals(CaptureRequest.CONTROL_AE_MODE_ON, (int) module.previewBuilder.get(CaptureRequest.CONTROL_AE_MODE));
        assertNull(module.previewBuilder.get(CaptureRequest.SENSOR_SENSITIVITY));
    }

    @Test
    public void previewRejectsWithoutAViewOrThePermission() throws Exception {
        // View 99 is not on screen, so the preview rejects even while the permission is granted.
        assertEquals("NO_PREVIEW_VIEW: Preview view not attached", openPreview(99, "0", 0, 0));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        assertEquals("NO_PERMISSION: CAMERA permission not granted", openPreview(PREVIEW, "0", 0, 0));
    }

    @Test
    public void torchIsSetInTheRunningSession() throws Exception {
        SettledPromise noSession = new SettledPromise();
        module.setTorchInSession(true, noSession);
        // The torch needs a running session, so before any preview the call rejects.
        assertEquals("NO_SESSION: No active session", noSession.await());

        openPreview(PREVIEW, "0", 0, 0);
        SettledPromise torch = new SettledPromise();
        module.setTorchInSession(true, torch);
        assertEquals(true, torch.await());
        // The torch mode is set in the same builder the preview repeats.
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) module.previewBuilder.get(CaptureRequest.FLASH_MODE));
    }

    @Test
    public void recordingStartsAtTheFirstHighSpeedFrame() throws Exception {
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/clip.mp4";
        assertEquals(true, startRecording(PREVIEW, path));
        ShadowMediaRecorder recorder = shadowOf(module.mediaRecorder);
        // When the start promise resolves, the recorder is already recording.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(path, recorder.getOutputPath());
        assertEquals(MediaRecorder.VideoEncoder.H264, recorder.getVideoEncoder());
        assertEquals(60_000_000, recorder.getVideoEncodingBitRate());
        assertEquals(240, recorder.getVideoFrameRate());
    }

    @Test
    public void aRecordingWhoseRequestCantBeBuiltRejects() throws Exception {
        SettledPromise promise = new SettledPromise();
        module.startRecording(PREVIEW, "0", 1280, 720, 0, 0, 0, RuntimeEnvironment.getApplication().getFilesDir() + "/clip.mp4", promise);
        // A frame rate of 0 makes building the request divide by zero. The ArithmeticException
        // message becomes the rejection, and no orientation listener is left behind.
        assertEquals("START_ERR: / by zero", promise.await());
        assertNull(RecordingState.orientationListener);
    }

    @Test
    public void recordingRejectsWithoutAView() throws Exception {
        // When the view is missing, recording reports it as "not found", while preview reports
        // "not attached".
        assertEquals("NO_PREVIEW_VIEW: Preview view not found", startRecording(99, "clip.mp4"));
    }

    @Test
    public void stopEndsTheRecordingAndItsOrientationListener() throws Exception {
        startRecording(PREVIEW, RuntimeEnvironment.getApplication().getFilesDir() + "/clip.mp4");
        // The recorder is kept in a local variable before stopping, so its released state can
        // still be checked afterwards.
        MediaRecorder recorder = module.mediaRecorder;
        SettledPromise stop = new SettledPromise();
        module.stopRecording(stop);
        assertEquals(true, stop.await());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertNull(module.session);
        // Stopping also clears the session and the orientation listener.
        assertNull(RecordingState.orientationListener);
    }
}
