/*
 * Stand-in for a shrunk ExoPlayer logger: b logs a warning.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

public final class B6_2 {
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
