/*
 * Stand-in for a shrunk serialization helper: a puts the place it is reported at before a message.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class j6_2 {
    private j6_2() {
    }

    public static String a(Object place, String message) {
        return "At " + place + ": " + message;
    }
}
