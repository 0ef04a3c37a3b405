/*
 * Queued before a photo or video capture: a capture session of the singleton whose handle count,
 * as the delegate of the given kind records it, becomes the singleton's sessionState.
 */
package callbacks;

import app.delegate.MultiTypeDelegate;

import com.melmelix.android.dslrControl.DslrSingleton;

import control.HandleListener;

import session.CaptureSession;

public final class CaptureCallback extends CaptureSession implements HandleListener {
    public final int kind;

    public CaptureCallback(DslrSingleton singleton, boolean recording, int kind) {
        super(singleton, recording);
        this.kind = kind;
    }

    @Override
    public void updateHandleCount(int[] handles) {
        new MultiTypeDelegate(this, kind).updateHandleCount(handles);
    }
}
