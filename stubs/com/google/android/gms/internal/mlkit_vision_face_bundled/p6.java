/*
 * Stand-in for a shrunk helper class bundled with ML Kit, with only the members that the project
 * calls: Kotlin's coerceIn for ints and longs, which it hands on to kotlin.ranges.RangesKt, and
 * until (e), an IntProgression.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class p6 {
    /** value kept within min..max. */
    public static int a(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The ints from start up to, not including, end. */
    public static Qg.f_2 e(int start, int end) {
        return new Qg.f_2(start, end - 1, 1);
    }

    /** value kept within min..max. */
    public static long b(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
