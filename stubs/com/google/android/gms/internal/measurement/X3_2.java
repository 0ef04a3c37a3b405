/*
 * Stand-in for shrunk Google measurement flags (not rebuilt), at their defaults.
 */
package com.google.android.gms.internal.measurement;

public final class X3_2 {
    public static final FlagValue e = new FlagValue(Boolean.TRUE);
}
