/*
 * Capture callback that reacts only to the first started frame, posting an r_2 built from the
 * module, 21 and the promise to the main thread.
 */
package camera;

import kotlin.jvm.internal.Intrinsics;
import K7.r_2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.melmelix.android.CameraHS.CameraHSModule;

public final class CaptureStartCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraHSModule module;
    public final Promise promise;
    public boolean started;

    public CaptureStartCallback(CameraHSModule module, Promise promise) {
        this.module = module;
        this.promise = promise;
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(request, "request");
        // A repeating burst calls this for every frame, and the flag stops each call after the
        // first from posting again.
        if (this.started) {
            return;
        }
        this.started = true;
        new Handler(Looper.getMainLooper()).post(new r_2(this.module, 21, this.promise));
    }
}
