/*
 * Stand-in for a shrunk Google measurement flags holder (not rebuilt): r loads its flags.
 */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class V3_2 {
    public static final Supplier<Object> r = () -> Boolean.TRUE;

    /** Loads the flags. */
    public static Object a() {
        return r.get();
    }
}
