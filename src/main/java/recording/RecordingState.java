/*
 * Recording state shared by CameraHSModule and the camera callbacks: the one orientation listener
 * that startRecording keeps while it records, and the device rotation, a quarter turn in degrees,
 * that the listener keeps for the recording's orientation hint.
 */
package recording;

import android.view.OrientationEventListener;

public final class RecordingState {
    public static volatile OrientationEventListener orientationListener;
    public static volatile int deviceRotation;

    /**
     * Disables the listener before the field is cleared, so it stops receiving events rather than
     * staying active with no reference.
     */
    public static void stopOrientationListener() {
        OrientationEventListener listener = orientationListener;
        if (listener != null) {
            listener.disable();
        }
        orientationListener = null;
    }
}
