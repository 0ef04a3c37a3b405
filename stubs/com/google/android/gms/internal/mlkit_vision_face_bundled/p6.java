/*
 * Stand-in for a shrunk helper class bundled with ML Kit, with only the members that the project
 * calls: Kotlin's coerceIn for ints and longs, which it hands on to kotlin.ranges.RangesKt.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class p6 {
    /** value kept within min..max. */
    public static int a(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }


    /** value kept within min..max. */
    public static long b(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
