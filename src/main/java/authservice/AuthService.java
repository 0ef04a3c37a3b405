/*
 * The auth service's binder proxy.
 */
package authservice;

import android.os.IBinder;
import com.google.android.gms.internal.auth.a_2;

public class AuthService extends a_2 {
    public AuthService(IBinder remote) {
        // Passes the remote binder and this interface descriptor to the superclass; the 0 is
        // passed through unchanged.
        super(remote, "com.google.android.gms.auth.account.data.IGoogleAuthService", 0);
    }
}
