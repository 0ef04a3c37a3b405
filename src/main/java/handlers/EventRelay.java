/*
 * The singleton's listener on the USB client and its camera: a started camera becomes the
 * singleton's camera and a stopped one is cleared from it; every event then goes on to the given
 * listener, if any.
 */
package handlers;

import com.melmelix.android.dslrControl.DslrSingleton;

import model.LiveViewFrame;

import ptp.ConnectionListener;
import ptp.PtpCamera;

public final class EventRelay implements ConnectionListener {
    public final DslrSingleton singleton;
    public final int kind;
    public final ConnectionListener listener;

    public EventRelay(DslrSingleton singleton, int kind, ConnectionListener listener) {
        this.singleton = singleton;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onCameraStarted(PtpCamera camera) {
        singleton.camera = camera;
        if (listener != null) {
            listener.onCameraStarted(camera);
        }
    }

    @Override
    public void onCameraStopped(PtpCamera camera) {
        if (singleton.camera == camera) {
            singleton.camera = null;
        }
        if (listener != null) {
            listener.onCameraStopped(camera);
        }
    }

    @Override
    public void onLiveViewStarted() {
        if (listener != null) {
            listener.onLiveViewStarted();
        }
    }

    @Override
    public void onLiveViewData(LiveViewFrame frame) {
        if (listener != null) {
            listener.onLiveViewData(frame);
        }
    }

    @Override
    public void onError(String message) {
        if (listener != null) {
            listener.onError(message);
        }
    }
}
