/*
 * Opens a constrained high-speed recording once the camera device is ready. In onOpened it stores
 * the device on the module and derives the clip's orientation hint from the sensor orientation,
 * the lens facing and the rotation that OrientationListener keeps in RecordingState. It then picks
 * HEVC or H.264 and a bitrate from the frame rate, and prepares a MediaRecorder on the module. It
 * starts a session whose targets are the preview surface and the recorder's input surface, and
 * passes the promise on to HighSpeedSessionCallback, or, if a step fails, releases what it made and
 * rejects. onDisconnected closes the device and onError closes it and rejects the promise; both
 * disable and clear the shared orientation listener.
 */
package camera;

import kotlin.text.StringsKt;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaRecorder;
import android.view.Surface;

import com.facebook.react.bridge.Promise;
import com.melmelix.android.CameraHS.CameraHSModule;

import kotlin.jvm.internal.Intrinsics;

import recording.RecordingState;

import java.util.ArrayList;
import java.util.Iterator;

public final class HighSpeedRecordingCallback extends CameraDevice.StateCallback {
    public final Promise promise;
    public final double zoomMax;
    public final double zoomMin;
    public final int fps;
    public final CameraManager manager;
    public final int width;
    public final int height;
    public final String outputPath;
    public final Surface previewSurface;
    public final String cameraId;
    public final CameraHSModule module;

    public HighSpeedRecordingCallback(CameraHSModule module, CameraManager manager, String cameraId, int fps,
                                      Surface previewSurface, int width, int height, String outputPath,
                                      double zoomMin, double zoomMax, Promise promise) {
        this.module = module;
        this.manager = manager;
        this.cameraId = cameraId;
        this.fps = fps;
        this.previewSurface = previewSurface;
        this.width = width;
        this.height = height;
        this.outputPath = outputPath;
        this.zoomMin = zoomMin;
        this.zoomMax = zoomMax;
        this.promise = promise;
    }

    @Override
    public void onOpened(CameraDevice device) {
        MediaRecorder recorder = null;
        try {
            Intrinsics.checkNotNullParameter(device, "device");
            this.module.cameraDevice = device;

            CameraCharacteristics cc = manager.getCameraCharacteristics(cameraId);
            Intrinsics.checkNotNullExpressionValue(cc, "getCameraCharacteristics(...)");

            Integer sensorOrientation = cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // Falls back to 90 degrees when the sensor orientation is absent, and a missing
            // LENS_FACING counts as a back lens.
            int orientation = sensorOrientation != null ? sensorOrientation : 90;
            Integer facing = cc.get(CameraCharacteristics.LENS_FACING);
            boolean isFront = facing != null && facing.intValue() == CameraCharacteristics.LENS_FACING_FRONT;

            int screenOrientation = RecordingState.deviceRotation;
            // Back lenses add the device rotation and front lenses subtract it. Example: sensor 90
            // with device rotation 270 gives (90+270)%360 = 0 at the back and (90-270+360)%360 =
            // 180 at the front; the +360 keeps the front result non-negative.
            int rotation = !isFront
                    ? (orientation + screenOrientation) % 360
                    : (orientation - screenOrientation + 360) % 360;

            MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
            MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
            Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
            // Collects every encoder whose name passes the StringsKt.contains check against "hevc"; decoders
            // are skipped.
            ArrayList hevcCodecInfoList = new ArrayList();
            for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                if (mediaCodecInfo.isEncoder()) {
                    String name = mediaCodecInfo.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringsKt.contains(name, "hevc", true)) {
                        hevcCodecInfoList.add(mediaCodecInfo);
                    }
                }
            }
            boolean isHevcSupport = false;
            int width = this.width;
            int height = this.height;
            int fps = this.fps;
            // HEVC is enabled by the first collected codec whose HEVC capabilities accept width by
            // height and whose highest supported frame rate is at least fps. If no codec
            // qualifies, or the list is empty, HEVC stays off.
            Iterator it = hevcCodecInfoList.iterator();
            while (it.hasNext()) {
                MediaCodecInfo.VideoCapabilities videoCapabilities = ((MediaCodecInfo) it.next()).getCapabilitiesForType("video/hevc").getVideoCapabilities();
                if (videoCapabilities.isSizeSupported(width, height) && fps <= ((Number) videoCapabilities.getSupportedFrameRates().getUpper()).intValue()) {
                    isHevcSupport = true;
                    break;
                }
            }

            int videoEncoder = isHevcSupport ? MediaRecorder.VideoEncoder.HEVC : MediaRecorder.VideoEncoder.H264;
            // Bits per second chosen by frame rate: 120 fps gives 25 Mb/s with HEVC or 35 Mb/s
            // without, 240 fps gives 40 or 60 Mb/s, and any other rate gives 15 or 20 Mb/s.
            int bitrateMultiplier = this.fps != 120 ? this.fps != 240 ? isHevcSupport ? 15000000 : 20000000  : isHevcSupport ? 40000000 : 60000000 : isHevcSupport ? 25000000 : 35000000;

            CameraHSModule targetModule = this.module;
            recorder = new MediaRecorder();
            String outputPath = this.outputPath;
            int recordWidth = this.width;
            int recordHeight = this.height;
            int recordFps = this.fps;
            // MediaRecorder needs its sources set before the output format, and the format before
            // the output file and encoders; reordering these calls makes them throw
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(outputPath);
            recorder.setVideoEncoder(videoEncoder);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoSize(recordWidth, recordHeight);
            recorder.setVideoFrameRate(recordFps);
            recorder.setVideoEncodingBitRate(bitrateMultiplier);
            recorder.setOrientationHint(rotation);
            recorder.prepare();
            // The recorder is published on the module only after prepare succeeds. If prepare
            // throws, the module keeps its earlier recorder, and the catch below releases the new
            // one and closes the device.
            targetModule.mediaRecorder = recorder;

            MediaRecorder mediaRecorder = this.module.mediaRecorder;
            Intrinsics.checkNotNull(mediaRecorder);
            // Available only because prepare ran above with a SURFACE video source; frames the
            // session sends to this surface are what gets encoded.
            Surface encoderSurface = mediaRecorder.getSurface();

            ArrayList<Surface> surfaces = new ArrayList<Surface>();
            // Preview goes first and encoder second; the same two surfaces also go to
            // HighSpeedSessionCallback together with the characteristics, zoom bounds and fps.
            surfaces.add(previewSurface);
            Intrinsics.checkNotNull(encoderSurface);
            surfaces.add(encoderSurface);

            // A null handler delivers session callbacks on the calling thread's looper.
            device.createConstrainedHighSpeedCaptureSession(surfaces,
                    new HighSpeedSessionCallback(this.module, zoomMin, zoomMax, cc,
                            this.fps, device, previewSurface, encoderSurface, promise),
                    null);
        } catch (Throwable t) {
            // Checked exceptions such as CameraAccessException or IOException end here too: the
            // new recorder is released, the device closed and the promise rejected.
            if (recorder != null) {
                recorder.release();
                if (this.module.mediaRecorder == recorder) {
                    this.module.mediaRecorder = null;
                }
            }
            device.close();
            this.module.cameraDevice = null;
            this.promise.reject("START_ERR", t);
            RecordingState.stopOrientationListener();
        }
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        // Releases the device, then disables the orientation listener and clears the shared
        // reference.
        device.close();
        RecordingState.stopOrientationListener();
    }

    @Override
    public void onError(CameraDevice device, int i) {
        Intrinsics.checkNotNullParameter(device, "device");
        // The reject code is OPEN_ERR, and the message carries the integer error code passed to
        // onError. The device is closed, so the camera is free for a later open.
        device.close();
        this.promise.reject("OPEN_ERR", "Camera open error " + i);
        RecordingState.stopOrientationListener();
    }
}
