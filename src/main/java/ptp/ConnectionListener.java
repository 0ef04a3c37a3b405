/*
 * What a camera and its USB client tell about the connection; called on the main thread.
 */
package ptp;

import model.LiveViewFrame;

public interface ConnectionListener {

    void onCameraStarted(PtpCamera camera);

    void onCameraStopped(PtpCamera camera);

    void onLiveViewStarted();

    /** A decoded live view frame, or null when the camera gave none. */
    void onLiveViewData(LiveViewFrame frame);

    void onError(String message);
}
