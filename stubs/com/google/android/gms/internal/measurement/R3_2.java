/*
 * Stand-in for shrunk Google measurement flags (not rebuilt), at their defaults.
 */
package com.google.android.gms.internal.measurement;

public final class R3_2 {
    public static final FlagValue c = new FlagValue(0.5);
}
