/*
 * Stand-in for shrunk Google measurement flags (not rebuilt), at their defaults.
 */
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static final FlagValue a = new FlagValue(Boolean.TRUE);
    public static final FlagValue b = new FlagValue(Boolean.FALSE);
}
