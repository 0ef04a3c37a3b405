/*
 * Stand-in for shrunk Google measurement flags (not rebuilt), at their defaults.
 */
package com.google.android.gms.internal.measurement;

public final class Q2_2 {
    public static final FlagValue n = new FlagValue(123456789L);
    public static final FlagValue J = new FlagValue(10000L);
}
