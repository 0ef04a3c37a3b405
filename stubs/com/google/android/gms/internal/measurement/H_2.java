/*
 * Stand-in for the install referrer service's proxy under a shrunk name.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class H_2 extends J_2 {
    public H_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
