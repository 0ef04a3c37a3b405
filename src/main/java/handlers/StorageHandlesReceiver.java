/*
 * Receives the camera's storage handles and asks the singleton for the images on the first
 * storage, to be saved to saveTo.
 */
package handlers;

import android.util.Log;

import com.melmelix.android.dslrControl.DslrSingleton;

import control.HandleListener;

public final class StorageHandlesReceiver implements HandleListener {
    public DslrSingleton singleton;
    public String saveTo;

    @Override
    public void updateHandleCount(int[] handles) {
        if (handles == null || handles.length == 0) {
            Log.w("DSLRSingleton", "No storage found");
            return;
        }
        singleton.retrieveImageHandles(handles[0], saveTo);
    }
}
