/*
 * The connection to another process: its requests waiting for answers, and its state
 * (2 connected, 3 unbound once idle).
 */
package ipc;

import android.util.SparseArray;

public class IpcConnection {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public int state = 2;

    public synchronized void finishIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
