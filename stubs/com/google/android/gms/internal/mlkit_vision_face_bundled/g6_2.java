/*
 * Stand-in for a shrunk serialization helper: a names the kind of a descriptor.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class g6_2 {
    private g6_2() {
    }

    public static String a(Q3.A_2 descriptor) {
        return descriptor.kind;
    }
}
