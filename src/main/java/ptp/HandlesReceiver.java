/*
 * Receives the image handles of one storage and has the singleton download the newest image, the
 * last handle, to saveTo.
 */
package ptp;

import android.util.Log;

import com.melmelix.android.dslrControl.DslrSingleton;

import control.HandleListener;

public final class HandlesReceiver implements HandleListener {
    public final DslrSingleton singleton;
    public final String saveTo;
    public final int storageHandle;

    public HandlesReceiver(DslrSingleton singleton, String saveTo, int storageHandle) {
        this.singleton = singleton;
        this.saveTo = saveTo;
        this.storageHandle = storageHandle;
    }

    @Override
    public void updateHandleCount(int[] handles) {
        if (handles == null || handles.length == 0) {
            Log.w("DSLRSingleton", "No images on storage " + storageHandle);
            return;
        }
        singleton.downloadImage(handles[handles.length - 1], saveTo);
    }
}
