/*
 * Stand-in for a measurement service callback under a shrunk name (not rebuilt).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class S_2 {
    public final List<Bundle> received = new CopyOnWriteArrayList<>();

    /** Takes a bundle that the measurement service sends back. */
    public void g(Bundle bundle) throws RemoteException {
        received.add(bundle);
    }
}
