/*
 * Stand-in for Play services' measurement initialization parameters under a shrunk name (not
 * rebuilt): A0 the parameters bundle, Y the origin.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class Z_2 {
    public final String Y;
    public final Bundle A0;

    public Z_2(String origin, Bundle parameters) {
        this.Y = origin;
        this.A0 = parameters;
    }
}
