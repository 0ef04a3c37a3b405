/*
 * The remote measurement service: what the app's client tells it.
 */
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException, so callers must handle a failed remote call, though
 * MeasurementServiceImpl throws none.
 */
public interface RemoteService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void setMeasurementEnabled(ScreenState app) throws RemoteException;

    void setDefaultEventParameters(Bundle params, ScreenState app) throws RemoteException;

    void setDmaConsent(String serialized, ScreenState app) throws RemoteException;
}
