/*
 * Stand-in for a shrunk Google measurement flags holder (not rebuilt): a loads its flags.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T2_2 {
    public static final Supplier<Object> r = () -> Boolean.TRUE;

    public static Object a() {
        return r.get();
    }
}
