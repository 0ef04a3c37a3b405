/*
 * A remote measurement service reached through its binder.
 */
package remote;

import android.os.IBinder;
import android.os.RemoteException;

public class RemoteServiceProxy {
    public final IBinder binder;

    public RemoteServiceProxy(IBinder binder) throws RemoteException {
        if (!binder.pingBinder()) {
            throw new RemoteException("Service is gone");
        }
        this.binder = binder;
    }
}
