/*
 * Configures a ServiceClient for the app set service by returning its descriptor, start action,
 * minimum version and feature list, and turns a bound IBinder into an AppSetServiceProxy; the
 * enable and lookup checks both return true.
 */
package app.appset;

import api.ConnectionListener;
import api.FailureListener;

import client.ServiceClient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import feature.ApiFeature;

import featurelist.AppSetFeatures;

import settings.ClientSettings;

public final class AppSetClient extends ServiceClient {

    public AppSetClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ConnectionListener connectionListener, FailureListener failureListener, int options) {
        super(context, looper, serviceId, clientSettings, connectionListener, failureListener, options);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetServiceProxy proxy;
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process returns the object registered under this descriptor,
        // which is reused when it is already a proxy; otherwise a new proxy wraps the binder for
        // cross-process use.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (queryLocalInterface instanceof AppSetServiceProxy) {
            return (AppSetServiceProxy) queryLocalInterface;
        }
        proxy = new AppSetServiceProxy(iBinder);
        return proxy;
    }

    @Override
    public final int getMinimumVersion() {
        return 212800000;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return AppSetFeatures.features;
    }

    /**
     * Must equal the descriptor queried in createServiceInterface, or local lookups would miss.
     */
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean isServiceEnabled() {
        return true;
    }

    @Override
    public final boolean isLookupAllowed() {
        return true;
    }
}
