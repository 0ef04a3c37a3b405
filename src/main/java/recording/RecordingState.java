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
}
