/*
 * Stand-in for a shrunk Play services binder proxy of a descriptor.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import com.google.android.gms.internal.auth.a_2;

public class J_2 extends a_2 {
    public J_2(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
