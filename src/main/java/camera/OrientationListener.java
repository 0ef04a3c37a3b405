/*
 * Turns raw device orientation in degrees into the nearest quarter turn and stores it in
 * RecordingState.deviceRotation, which HighSpeedRecordingCallback reads when computing the
 * orientation hint.
 */
package camera;

import android.content.Context;
import android.view.OrientationEventListener;

import recording.RecordingState;

public final class OrientationListener extends OrientationEventListener {
    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int rotation;

        // Each band is centred on its quarter turn, so 200 gives 180 while 320 and 30 both give 0;
        // unknown readings keep the last value.
        if (45 <= orientation && orientation < 135) {
            rotation = 90;
        } else if (135 <= orientation && orientation < 225) {
            rotation = 180;
        } else if (225 <= orientation && orientation < 315) {
            rotation = 270;
        } else {
            rotation = 0;
        }

        if (rotation != RecordingState.deviceRotation) {
            RecordingState.deviceRotation = rotation;
        }
    }

    public OrientationListener(Context context) {
        super(context);
    }
}
