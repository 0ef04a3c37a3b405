/*
 * Stand-in for the measurement service's binder interface under a shrunk name (not rebuilt): the
 * conditional user properties of an app.
 */
package sa;

import android.os.RemoteException;
import java.util.List;

public interface A_2 {
    List I(String app, String origin, q1_2 id) throws RemoteException;

    List t(String unused, String app, String origin) throws RemoteException;
}
