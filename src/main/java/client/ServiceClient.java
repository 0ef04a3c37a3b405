/*
 * A client of a Google Play service: connect binds the service that answers its start action in
 * Play services' package; once bound, the binder becomes the service interface that the subclass
 * makes, and the connection listener hears it. A service that can't be bound, or that disconnects,
 * reaches the failure or connection listener.
 */
package client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import api.ConnectionListener;
import api.FailureListener;
import connection.ConnectionOutcome;
import feature.ApiFeature;
import settings.ClientSettings;

public abstract class ServiceClient implements ServiceConnection {
    public static final String PACKAGE = "com.google.android.gms";
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings clientSettings;
    public final ConnectionListener connectionListener;
    public final FailureListener failureListener;
    public final int options;
    public IInterface service;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionListener connectionListener, FailureListener failureListener, int options) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
        this.options = options;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract int getMinimumVersion();

    public abstract ApiFeature[] getFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean isServiceEnabled();

    public abstract boolean isLookupAllowed();

    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage(PACKAGE);
        if (!isServiceEnabled() || !context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failureListener.onConnectionFailed(new ConnectionOutcome(16));
        }
    }

    public boolean isConnected() {
        return service != null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        if (service == null) {
            failureListener.onConnectionFailed(new ConnectionOutcome(8));
        } else {
            connectionListener.onConnected(null);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        connectionListener.onConnectionSuspended(1);
    }
}
