/*
 * Runnable that stores the arguments of one deferred call and makes that call when run. The
 * constructor picks the call: the capture-request overload sets mode 0, which forwards to
 * CameraHSModule.updateCaptureRequest, and the RNWifiModule overload sets mode 1, which forwards
 * to RNWifiModule.d. The untyped fields hold different things in each mode, so run casts them back
 * according to mode.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import com.facebook.react.bridge.Promise;
import com.reactlibrary.rnwifi.RNWifiModule;
import com.melmelix.android.CameraHS.CameraHSModule;

public final class CameraRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object first;
    public final boolean second;
    public final Object third;
    public final Promise promise;

    /**
     * Mode 0 stores the session in first and the handler in third, and these slots must match the
     * casts in run.
     */
    public CameraRunnable(CaptureRequest.Builder builder, boolean z, CameraCaptureSession cameraCaptureSession, Handler handler, Promise promise) {
        this.mode = 0;
        this.target = builder;
        this.second = z;
        this.first = cameraCaptureSession;
        this.third = handler;
        this.promise = promise;
    }

    public CameraRunnable(RNWifiModule rNWifiModule, String str, String str2, boolean z, Promise promise) {
        this.mode = 1;
        this.target = rNWifiModule;
        this.first = str;
        this.third = str2;
        this.second = z;
        this.promise = promise;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CaptureRequest.Builder builder = (CaptureRequest.Builder) this.target;
                boolean manual = this.second;
                CameraCaptureSession session = (CameraCaptureSession) this.first;
                Handler handler = (Handler) this.third;
                Promise promise = this.promise;
                CameraHSModule.updateCaptureRequest(builder, manual, session, handler, promise);
                return;
            // Any mode other than 0 lands here; only the RNWifiModule constructor sets such a
            // mode, with first and third holding its two strings.
            default:
                RNWifiModule.d((RNWifiModule) this.target, (String) this.first, (String) this.third, this.second, this.promise);
                return;
        }
    }
}
