/*
 * Client-side Binder proxy whose four methods each put their arguments into a Parcel obtained from
 * Q, send it through P with a method-specific code (2, 8, 4 or 7), and turn the strong binder in
 * the reply into a Z9.a_2 via Z9.b_2.P. Arguments go in a fixed order: the wrapper through
 * ga.a_2.c, then the string, then the int or flag, with any extra values last. The receiving side
 * must read them in that same order.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProviderProxy extends com.google.android.gms.internal.auth.a_2 {
    public ProviderProxy(IBinder iBinder , String str , int i) {
        super(iBinder , str , i);
    }

    public final Z9.a_2 createLoader(Z9.b_2 wrapper , String str , int i) throws RemoteException {
        Parcel data = Q();
        ga.a_2.c(data , wrapper);
        data.writeString(str);
        data.writeInt(i);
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
        // Same layout as createLoader with the fallback wrapper appended last, sent with code 8
        // instead of 2.
        Parcel reply = P(data , 8);
        Z9.a_2 result = Z9.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final Z9.a_2 createLoaderByName(Z9.b_2 wrapper , String str , int i) throws RemoteException {
        Parcel data = Q();
        ga.a_2.c(data , wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = P(data , 4);
        Z9.a_2 result = Z9.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final Z9.a_2 createLoaderWithTimeout(Z9.b_2 wrapper , String str , boolean flag , long value) throws RemoteException {
        Parcel data = Q();
        ga.a_2.c(data , wrapper);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, and the long follows it.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = P(data , 7);
        Z9.a_2 result = Z9.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
