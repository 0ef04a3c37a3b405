/*
 * Queued before a photo or video capture: records how many storage handles the camera had before
 * the capture as the singleton's sessionState.
 */
package callbacks;

import android.util.Log;

import com.melmelix.android.dslrControl.DslrSingleton;

import control.HandleListener;

public final class CaptureCallback implements HandleListener {
    public final DslrSingleton singleton;
    public final boolean recording;
    public final int kind;

    public CaptureCallback(DslrSingleton singleton, boolean recording, int kind) {
        this.singleton = singleton;
        this.recording = recording;
        this.kind = kind;
    }

    @Override
    public void updateHandleCount(int[] handles) {
        singleton.sessionState = handles != null ? handles.length : 0;
        Log.d("DSLRSingleton", "Pre-" + (recording ? "recording" : "capture") + " handle count: " + singleton.sessionState);
    }
}
