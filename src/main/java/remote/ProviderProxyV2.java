/*
 * Second Binder proxy built on the same pattern as ProviderProxy: wrapper, string, int and
 * fallback wrapper are written in that order, sent through P, and unwrapped from the reply's
 * strong binder.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProviderProxyV2 extends com.google.android.gms.internal.auth.a_2 {
    public ProviderProxyV2(IBinder iBinder , String str , int i) {
        super(iBinder , str , i);
    }

    public final Z9.a_2 createLoader(Z9.b_2 wrapper , String str , int i , Z9.b_2 fallbackWrapper) throws RemoteException {
        Parcel data = Q();
        ga.a_2.c(data , wrapper);
        data.writeString(str);
        data.writeInt(i);
        ga.a_2.c(data , fallbackWrapper);
        Parcel reply = P(data , 2);
        Z9.a_2 result = Z9.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final Z9.a_2 createLoaderWithFallback(Z9.b_2 wrapper , String str , int i , Z9.b_2 fallbackWrapper) throws RemoteException {
        Parcel data = Q();
        ga.a_2.c(data , wrapper);
        data.writeString(str);
        data.writeInt(i);
        ga.a_2.c(data , fallbackWrapper);
        // The payload is identical to createLoader's, and only the code passed to P differs, 3
        // here against 2 there, so that code alone tells the two calls apart.
        Parcel reply = P(data , 3);
        Z9.a_2 result = Z9.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
