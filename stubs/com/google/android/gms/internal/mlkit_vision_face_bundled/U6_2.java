/*
 * Stand-in for Kotlin's radix check under a shrunk name: a radix outside 2 to 36 throws.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class U6_2 {

    public static int a(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
